/*
 * Bank request params, with no fields beyond those BaseParams gives.
 */
package com.pelleren.sdk.service.model

class BankParams: BaseParams()
