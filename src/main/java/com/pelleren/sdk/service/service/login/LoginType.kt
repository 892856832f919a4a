/*
 * Lists five login kinds: device, Facebook, Google, LINE and username.
 */
package com.pelleren.sdk.service.service.login

enum class LoginType {
    DEVICE,
    FACEBOOK,
    GOOGLE,
    LINE,
    USERNAME
}
