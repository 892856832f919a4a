/*
 * Pairs an Int color value, zero by default, with a mutable selection flag.
 */
package com.pelleren.megabangna.model

class CardColorModel(val resColor: Int = 0,
                     var isSelect: Boolean = false)
