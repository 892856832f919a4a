/*
 * Device login params: exactly the fields of LoginParams, with nothing added.
 */
package com.pelleren.sdk.service.model

class LoginDeviceParams: LoginParams()
