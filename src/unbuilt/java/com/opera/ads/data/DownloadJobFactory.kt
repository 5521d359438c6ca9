/*
 * Builds an AdRequest from the handler's request fields, the native markup's video URL and the
 * config's video settings, then gives it the handler's cache directory.
 */
package com.opera.ads.data

import adcore.AdRequest
import adcore.AdRequestConfigHandler
import adcore.AdRequestHandler

/**
 * Builds a video request when a non-blank video URL and video settings are both present.
 * */
internal class DownloadJobFactory(
    private val requestState: AdRequestHandler,
    private val configHolder: AdRequestConfigHandler,
) : () -> AdRequest? {
    override fun invoke(): AdRequest? {
        // A null, empty or whitespace-only URL gives null, and so do missing video settings; for
        // example a URL of " " fails takeIf, so no request is built.
        return requestState.nativeAdm.videoUrl?.takeIf { it.isNotBlank() }?.let { urlString ->
            configHolder.adConfig.videoSettings?.let { videoSettings ->
                AdRequest(
                    requestState.appId,
                    requestState.ip,
                    requestState.userAgent,
                    requestState.language,
                    requestState.country,
                    requestState.osVersion,
                    requestState.deviceModel,
                    requestState.adData,
                    urlString,
                    videoSettings,
                ).also {
                    // The request's cacheDir is set from the handler before the request is
                    // returned.
                    it.cacheDir = requestState.cacheDir
                }
            }
        }
    }
}
