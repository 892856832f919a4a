package com.pelleren.sdk.service.utils

import com.google.gson.Gson

/**
 * The object as JSON text, e.g. for a part that carries JSON.
 */
fun Any.json(): String = Gson().toJson(this)
