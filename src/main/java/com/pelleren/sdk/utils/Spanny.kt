package com.pelleren.sdk.utils

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * A SpannableStringBuilder that takes its spans together with the text they cover.
 */
class Spanny(text: CharSequence = "") : SpannableStringBuilder(text) {

    constructor(text: CharSequence, vararg spans: Any) : this(text) {
        for (span in spans) setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Appends text and applies every span to just that text.
     */
    fun append(text: CharSequence, vararg spans: Any): Spanny {
        val start = length
        append(text)
        for (span in spans) setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Applies a fresh span from getSpan to every occurrence of textToSpan.
     */
    fun findAndSpan(textToSpan: CharSequence, getSpan: GetSpan): Spanny {
        val content = toString()
        val target = textToSpan.toString()
        if (target.isEmpty()) return this
        var index = content.indexOf(target)
        while (index != -1) {
            setSpan(getSpan.getSpan(), index, index + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = content.indexOf(target, index + target.length)
        }
        return this
    }

    fun interface GetSpan {
        fun getSpan(): Any
    }
}
