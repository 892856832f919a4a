/*
 * Declares no fields, so every instance is empty.
 */
package com.pelleren.sdk.action.model.register

class RegisterModel
