/*
 * Declares no fields or members, so instances hold no values.
 */
package com.pelleren.sdk.action.model.bank

class BankModel
