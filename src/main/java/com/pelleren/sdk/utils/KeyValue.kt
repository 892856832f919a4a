package com.pelleren.sdk.utils

/**
 * One query parameter: its name and value.
 */
data class KeyValue(val key: String, val value: String)
