/*
 * Wraps the Logger library behind a global isDebug switch: the level methods and json turn any
 * value into text ("null" for null) and forward it only while isDebug is true. Each init overload
 * installs a pretty-printing Android adapter with thread info and an optional tag, and adds it
 * rather than replacing earlier ones. l bypasses the switch and adapters and writes straight to
 * android.util.Log.
 */
package com.pelleren.sdk.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import java.net.URLDecoder

object Logg {
    var isDebug = true

    fun i(msg: Any?) {
        if (isDebug)
            Logger.i(msg?.toString() ?: "null")
    }

    fun d(msg: Any?) {
        if (isDebug)
            Logger.d(msg?.toString() ?: "null")
    }

    fun e(msg: Any?) {
        if (isDebug)
            Logger.e(msg?.toString() ?: "null")
    }

    fun t(msg: Any?) {
        if (isDebug)
            Logger.t(msg?.toString() ?: "null")
    }

    fun w(msg: Any?) {
        if (isDebug)
            Logger.w(msg?.toString() ?: "null")
    }

    /**
     * Strings and Ints are handed over as text, and any other object is serialized with Gson
     * first. Null goes through e as the text "null".
     */
    fun json(json: Any?) {
        if (json == null) {
            e(null)
            return
        }
        if (isDebug) {
            when (json) {
                is String, is Int -> Logger.json(json.toString())
                else -> Logger.json(Gson().toJson(json))
            }
        }
    }

    /**
     * Unlike the one-argument overload, objects are not serialized here: their toString result is
     * passed as JSON under a one-off tag.
     */
    fun json(tag: String, json: Any?) {
        if (json == null) {
            e(null)
            return
        }
        if (isDebug)
            Logger.t(tag).json(json.toString())
    }

    fun init(isDebug: Boolean, tag: String) {
        Logg.isDebug = isDebug
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .tag(tag)
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    fun init(isDebug: Boolean) {
        Logg.isDebug = isDebug
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    /**
     * Same adapter setup as the other overloads, but isDebug is left unchanged. JvmOverloads gives
     * Java callers a Context-only form.
     */
    @JvmOverloads
    fun init(mContext: Context, tag: String? = null) {
        tag?.let {
            val formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .tag(tag)
                .build()
            Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
        } ?:
        kotlin.run {
            val formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .build()
            Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
        }

    }

    /**
     * Splits the message into 4000-character pieces to stay under Logcat's per-entry limit. For
     * example, 9000 characters give chunks 0–4000, 4000–8000 and 8000–9000. Each piece is
     * URL-decoded as UTF-8, and the raw text is used if decoding throws. Escaped quotes \" become
     * plain quotes.
     */
    fun l(tag: String, message: String) {
        var i = 0
        while (i <= message.length / 4000) {
            val start = i * 4000
            var end = (i + 1) * 4000
            end = if (end > message.length) message.length else end
            try {
                val messageShow = URLDecoder.decode(message.substring(start, end), "UTF-8");
                Log.i(tag, messageShow.replace("\\\"", "\""))
            } catch (e: Exception) {
                Log.i(tag, message.substring(start, end).replace("\\\"", "\""))
            }
            i++
        }
    }
}
