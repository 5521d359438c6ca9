/*
 * Shows a static ad by storing its params, bid, callback, assets and watermark in
 * StaticAdActivity's shared fields, starting that activity, and suspending until
 * StaticAdActivity.showing turns false. The finally block then resets showing, clears most of the
 * shared fields and finishes any activity still held, whether show returned, threw or was
 * cancelled.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import android.content.Context
import android.content.Intent
import com.moloco.sdk.internal.AssetsLazyInitializer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WebViewConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.StaticAdCallback
import kotlinx.coroutines.flow.first

internal class StaticAdPresenter {
    suspend fun show(
        context: Context,
        params: StaticAdParams,
        callback: StaticAdCallback,
        assets: AssetsLazyInitializer,
        config: WebViewConfig,
        watermark: WatermarkImpl?,
    ) {
        try {
            StaticAdActivity.watermark = watermark
            StaticAdActivity.params = params
            StaticAdActivity.bid = config.ortbBid
            StaticAdActivity.callback = callback
            StaticAdActivity.assets = assets
            // Set to true before the activity starts, so the wait below does not end at once on a
            // false value left from earlier.
            StaticAdActivity.showing.value = true
            val intent = Intent(context, StaticAdActivity::class.java)
            intent.putExtra("CLOSE_DELAY_SECONDS", config.closeDelaySeconds)
            // Lets startActivity work when the context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            // Suspends until other code sets showing to false; first returns at once if it already
            // is false.
            StaticAdActivity.showing.first { !it }
        } finally {
            StaticAdActivity.showing.value = false
            StaticAdActivity.callback = null
            StaticAdActivity.assets = null
            StaticAdActivity.params = null
            StaticAdActivity.bid = null
            // Closes the activity if it is still open, for example when the caller's coroutine was
            // cancelled during the wait.
            StaticAdActivity.activity?.finish()
        }
    }
}
