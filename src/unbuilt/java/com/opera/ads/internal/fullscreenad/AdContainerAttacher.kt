/*
 * Attaches a view container to a fullscreen ad loader and marks the ad shown, but only when its
 * state permits.
 */
package com.opera.ads.internal.fullscreenad

import android.view.ViewGroup
import adfullscreen.FullscreenAdLoader

internal class AdContainerAttacher(
    private val ad: FullscreenAdLoader
) : (ViewGroup) -> Unit {

    override fun invoke(container: ViewGroup) {
        // All three flags must pass; an expired or skipped ad keeps its current container and is
        // not marked again.
        if (ad.state.shown && !ad.state.expired && !ad.state.skipped) {
            with(ad) {
                this.container = container
                markShown()
            }
        }
    }
}
