/*
 * Drops every character whose Unicode type is surrogate or other-symbol from entered text, and
 * leaves input that holds none of them unchanged.
 */
package com.pelleren.megabangna.utils.wiget

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji (surrogate pairs and other symbols) from typed or pasted text.
 */
class EmojiExcludeFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        for (index in start until end) {
            val type = Character.getType(source[index])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                // Each half of a surrogate pair has the surrogate type, so "a", a two-char emoji,
                // "b" becomes "ab".
                return source.subSequence(start, end).filter {
                    val t = Character.getType(it)
                    t != Character.SURROGATE.toInt() && t != Character.OTHER_SYMBOL.toInt()
                }
            }
        }
        // Null keeps the source text exactly as typed.
        return null
    }
}
