/*
 * Blends two packed colours byte by byte, weighting color1 by amount and color2 by 1 minus amount.
 * Each byte stays in its own position, so amount 1 returns color1, 0 returns color2, and 0.5
 * averages each byte, truncated by toInt.
 */
package com.pelleren.megabangna.utils.wiget.bottomnavigation

object ColorHelper {
    fun mixTwoColors(color1: Int, color2: Int, amount: Float): Int {
        val inverseAmount = 1 - amount

        var a = ((color1 and 0xFF) * amount + (color2 and 0xFF) * inverseAmount).toInt() and 0xFF
        var r =
                (((color1 shr 24 and 0xFF) * amount + (color2 shr 24 and 0xFF) * inverseAmount).toInt() and 0xFF) shl 24
        var g =
                (((color1 shr 16 and 0xFF) * amount + (color2 shr 16 and 0xFF) * inverseAmount).toInt() and 0xFF) shl 16
        var b =
                (((color1 shr 8 and 0xFF) * amount + (color2 shr 8 and 0xFF) * inverseAmount).toInt() and 0xFF) shl 8

        return a or r or g or b
    }
}
