/*
 * Owns one lazily created NativeAdController for an ad unit and moves its state through bind,
 * reset and release. registerView wraps the layout, attaches the foreground tracker first, then
 * replaces the controller's state with what bind returns. release resets that state, clears any
 * kept MediaView, then swaps in the result of release.
 */
package app.ads.nativead

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import app.ads.ChainedAdState
import app.ads.NativeAdController
import app.ads.cache.ImageCacheRequest
import app.ads.lifecycle.AppForegroundTracker
import ads.data.NativeAd2
import com.opera.ads.config.PurchaseCallback
import com.opera.ads.nativead.MediaView
import com.opera.ads.nativead.NativeAd
import com.opera.ads.nativeview.AdReleaser
import com.opera.ads.nativeview.AdUnbinder
import com.opera.ads.nativeview.NativeAdBinder

class NativeAdHolder(
    context: Context,
    adUnitId: String,
    callback: PurchaseCallback,
) {

    /**
     * Built on first read of adModel, so constructing the holder creates no controller.
     */
    private val adModelLazy = lazy { NativeAdController(context, adUnitId, callback) }

    private var mediaView: MediaView? = null

    val adModel get() = adModelLazy.value

    private val adChoicePosition = NativeAd.AdChoicePosition.DEFAULT

    /**
     * Evaluated once on first read, so if nativeAd2 is still null then, null stays cached for
     * good.
     */
    private val mediaLazy = lazy { getImageAsset(NativeAd2::mainImage) }
    private val iconLazy = lazy { getImageAsset(NativeAd2::icon) }

    fun registerView(layout: FrameLayout, clickableViews: ClickableViews) {
        val container = NativeAdContainer(layout)
        // Attach tracker before binding the view
        AppForegroundTracker.attachToView(container.layout)
        val adModel = adModel
        adModel.state = adModel.state.bind(
            NativeAdBinder(
                adModel,
                container,
                clickableViews,
                adChoicePosition
            ),
            AdUnbinder(adModel),
        )
        // Only a ChainedAdState result keeps the media view, so otherwise release has no view to
        // clear.
        if (adModel.state is ChainedAdState) {
            mediaView = clickableViews.mediaView
        }
    }

    fun release() {
        val adModel = adModel
        adModel.state = adModel.state.reset()
        mediaView?.run {
            removeAllViews()
            imageView = null
            videoView = null
        }
        mediaView = null
        val releasedModel = this.adModel
        releasedModel.state = releasedModel.state.release(AdReleaser(releasedModel))
    }

    companion object {
        /**
         * Destructures the request's first two components as URL and drawable; a null nativeAd2 or
         * getter result gives null.
         */
        fun NativeAdHolder.getImageAsset(getter: NativeAd2.() -> ImageCacheRequest?): ImageAsset? =
            adModel.nativeAd2?.getter()?.let { (url, drawable) -> ImageAsset(Uri.parse(url), drawable) }
    }
}
