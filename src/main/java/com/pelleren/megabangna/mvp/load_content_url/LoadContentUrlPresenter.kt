/*
 * Declares the single operation that starts loading content from a given URL.
 */
package com.pelleren.megabangna.mvp.load_content_url

interface LoadContentUrlPresenter{

    fun callLoadContent(url:String)
}
