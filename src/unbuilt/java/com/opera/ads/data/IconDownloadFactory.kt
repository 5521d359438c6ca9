/*
 * Makes an ImageDownloadJob for the native markup's icon URL, saved in the handler's cache
 * directory; no URL gives null.
 */
package com.opera.ads.data

import adcache.ImageDownloadJob
import adcore.AdRequestHandler
import android.webkit.URLUtil

internal class IconDownloadFactory(
    private val requestState: AdRequestHandler
) : () -> ImageDownloadJob? {
    override fun invoke(): ImageDownloadJob? {
        return requestState.nativeAdm.iconUrl?.let { url ->
            val fileName = URLUtil.guessFileName(url, null, null) ?: "download.ico"
            ImageDownloadJob(
                fileName = fileName,
                fileUrl = url,
                cacheFolder = requestState.cacheDir,
            )
        }
    }
}
