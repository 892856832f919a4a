package com.pelleren.sdk.utils.listener

/**
 * Told when a list is scrolled to its end and the next page should be loaded.
 */
interface OnLoadMoreListener {
    fun onLoadMore()
}
