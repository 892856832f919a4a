package com.pelleren.sdk.service.http

/**
 * The fields of one request: multipart/form-data parts for POST and PUT, query parameters for GET.
 * A null value adds nothing; a java.io.File is sent as a file part, anything else as its text.
 */
class HttpParams {

    class KeyValueModel(val key: String, val value: Any)

    val keyValueModels = arrayListOf<KeyValueModel>()

    fun addPart(key: String, value: Any?) {
        if (value != null) keyValueModels.add(KeyValueModel(key, value))
    }
}
