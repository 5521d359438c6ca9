/*
 * Makes an ImageDownloadJob for the native markup's main URL, saved in the handler's cache
 * directory.
 */
package com.opera.ads.data

import adcache.ImageDownloadJob
import adcore.AdRequestHandler
import android.webkit.URLUtil

internal class MainDownloadFactory(
    private val requestState: AdRequestHandler
) : () -> ImageDownloadJob? {
    override fun invoke(): ImageDownloadJob? {
        // A null main URL yields null; a null guessed file name falls back to download.main.
        return requestState.nativeAdm.mainUrl?.let { url ->
            ImageDownloadJob(
                fileName = URLUtil.guessFileName(url, null, null) ?: "download.main",
                fileUrl = url,
                cacheFolder = requestState.cacheDir,
            )
        }
    }
}
