/*
 * Records a download failure on the request and, once the request has an entry, passes the error
 * to its callback.
 */
package com.opera.ads.assets

import app.ads.cache.ImageCacheRequest

class DownloadErrorHandler(private val download: ImageCacheRequest) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        val request = download
        request.attached = true
        request.error = e
        if (request.entry != null) {
            val callback = request.callback
            if (callback != null) {
                callback(e)
            }
            // Clearing the callback keeps a later error from invoking it a second time.
            request.callback = null
        }
    }
}
