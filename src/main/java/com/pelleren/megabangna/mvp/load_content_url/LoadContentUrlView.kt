/*
 * Receives the load result: a success flag plus the raw response, if any.
 */
package com.pelleren.megabangna.mvp.load_content_url

import com.pelleren.sdk.service.model.BzbsResponse

interface LoadContentUrlView{

    fun responseLoadContentUrl(success: Boolean, response: BzbsResponse? = null)
}
