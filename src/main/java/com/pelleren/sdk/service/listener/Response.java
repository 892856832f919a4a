package com.pelleren.sdk.service.listener;

import com.pelleren.sdk.service.model.BzbsResponse;

/**
 * Receives the result of one request parsed into T (one model for a JSON object, a list for a
 * JSON array). Declared in Java so that overrides may take the arguments as nullable or not.
 */
public abstract class Response<T> {

    public void onSuccessfully(BzbsResponse response, T result) {
    }

    public void onFailure(BzbsResponse response) {
    }

    public void cache(String response) {
    }
}
