/*
 * Chooses the blob base URL on each read, using the CDN host only when appVersionNote reports
 * useCdn as true.
 */
package com.pelleren.megabangna.utils.blob_url

import com.pelleren.megabangna.appVersionNote

object DynamicBlobUrlProvider {
    val blobUrl: String
        get() {
            return when (appVersionNote?.useCdn) {
                true -> "https://cdn.vendor.example/th/"
                else -> "https://blobstore.vendor.example/"
            }
        }
}
