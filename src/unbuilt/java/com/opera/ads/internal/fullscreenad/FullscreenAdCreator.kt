/*
 * Builds a fullscreen ad loader from an ad environment and a seat bid by wiring together a request
 * helper, the available formats, a base loader and a controller.
 */
package com.opera.ads.internal.fullscreenad

import app.ads.AdController
import adcore.AdKind
import adfullscreen.AdEnvironment
import adfullscreen.FullscreenAdLoader
import app.ads.fullscreen.FullscreenAdComponents
import ads.analytics.AdRequestHelper
import addata.SeatBid
import app.ads.AdLoaderBase

internal class FullscreenAdCreator(
    private val ad: AdEnvironment,
    private val request: SeatBid
) : () -> FullscreenAdLoader {

    override fun invoke(): FullscreenAdLoader {
        val context = ad.appContext
        // This one helper instance goes to both AdLoaderBase and AdController, so both work
        // against the same helper for this bid.
        val requestHelper = AdRequestHelper(request)
        // Formats are looked up from the environment's app context, the same context the base
        // loader and the final loader receive.
        val formats = FullscreenAdComponents.getFormats(context)
        val adLoaderBase = AdLoaderBase(
            context = context,
            adKind = AdKind.FULLSCREEN,
            requestHelper = requestHelper
        )
        val adController = AdController(
            request = request,
            requestHelper = requestHelper,
            formats = formats,
            adLoaderBase = adLoaderBase
        )
        // Each call builds a new object graph, and nothing is cached between calls.
        return FullscreenAdLoader(
            context = context,
            adController = adController
        )
    }
}
