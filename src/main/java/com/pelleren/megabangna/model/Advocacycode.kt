/*
 * Holds a single untyped nullable value, null by default.
 */
package com.pelleren.megabangna.model

data class Advocacycode(
        val any: Any? = null
)
