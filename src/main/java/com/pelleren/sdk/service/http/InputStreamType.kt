package com.pelleren.sdk.service.http

/**
 * Which pinned certificate the client trusts when SSL pinning is on.
 */
enum class InputStreamType {
    Input_2018_2021
}
