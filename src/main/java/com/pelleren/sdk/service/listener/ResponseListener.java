package com.pelleren.sdk.service.listener;

import com.pelleren.sdk.service.model.BzbsResponse;

/**
 * Receives the raw result of one request on the main thread. Declared in Java so that overrides
 * may take the response as nullable or not.
 */
public abstract class ResponseListener {

    /** A 2xx answer; the body is in response.getResult(). */
    public void onSuccessfully(BzbsResponse response) {
    }

    /** Any other answer, or no answer; the body (an error JSON when the server sent one) is in the result. */
    public void onFailure(BzbsResponse response) {
    }

    /** A body kept from an earlier answer, given before the request when the params ask for the cache. */
    public void cache(String response) {
    }
}
