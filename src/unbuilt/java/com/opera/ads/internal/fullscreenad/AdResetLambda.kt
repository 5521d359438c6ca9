/*
 * Resets a fullscreen ad loader: it first clears the request binding and its impression, click and
 * completion URL lists, then resets the loader itself.
 */
package com.opera.ads.internal.fullscreenad

import ads.data.AdRequestBuilder
import app.ads.AdStateBase
import adfullscreen.FullscreenAdLoader
import com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

internal class AdResetLambda(
    private val state: FullscreenAdLoader
) : (AdStateBase) -> AdStateBase? {
    override fun invoke(invoke: AdStateBase): AdStateBase? {
        (state.adRequestBuilder as AdRequestBuilder?)?.let { requestBuilder ->
            // Only clear the binding while it still belongs to this ad's request builder
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestBuilder)
                .takeIf { state.adRequestBuilder === it.adRequest }
                ?.run {
                    adRequest = null
                    impressionUrls = null
                    clickUrls = null
                    completionUrls = null
                }
        }

        // The reset runs even when no request builder is set or the binding belongs to another
        // request builder, and the function then always returns null.
        FullscreenAdLoader.reset(state)
        return null
    }
}
