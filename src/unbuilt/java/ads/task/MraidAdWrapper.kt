/*
 * Wraps one ad element that renders either an HTML/MRAID creative or a video creative, with each
 * override branching on kind. loadResource reads the creative source from elementModel. HTML
 * markup goes through loadHtml. Video URLs, and HTML given as a URL, are built into an asset model
 * and fetched through the renderer repository with a callback task. Every view operation is posted
 * to the main thread as a small task object whose integer code selects the action. The optional
 * measurer is cast to its HTML or video form to match kind, and errors reach the measurer before
 * the element listener.
 */
package ads.task

import ad.render.RenderTask
import ad.rendering.AdElementView
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.dispatch.ContainerRunnable
import app.launch.MainThreadHandler
import app.render.PlayerCommandTask
import app.render.PlayerValueTask
import app.render.UriLoadCallback
import com.facebook.internal.Wwwwwww_2
import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2
import gesture.GestureSerializer
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.iab.mraid.MraidPlacementType
import io.bidmachine.rendering.internal.detector.jalverex.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import io.bidmachine.rendering.internal.event.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer
import io.bidmachine.rendering.measurer.HtmlMeasurer
import io.bidmachine.rendering.measurer.Measurer
import io.bidmachine.rendering.measurer.VideoMeasurer
import io.bidmachine.rendering.model.Illllllllllllllllllllllllllll_2
import io.bidmachine.rendering.model.Kk_2
import io.bidmachine.rendering.model.Kkkkkkk_2
import io.bidmachine.rendering.model.Kkkkkkkkkkkkkkkk_2
import io.bidmachine.rendering.model.Kkkkkkkkkkkkkkkkkkkk_2
import io.bidmachine.rendering.model.MediaSource.DeliveryType
import io.bidmachine.rendering.model.Wwwwwwww_2
import io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import player.video.BasePlayer
import tasks.IndexedRunnable
import java.net.URL
import java.util.Collections

// kind selects the behaviour: 0 renders an HTML/MRAID creative, 1 renders a video creative.
class MraidAdWrapper(
    context: Context,
    adObject: Any?,
    marker: io.bidmachine.rendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
    model: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    appMarkerCreator: GestureSerializer,
    eventDispatcher: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    appDirInfo: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww?,
    measurer: BaseCompositeMeasurer?,
    val kind: Int) : AdElementView(context, adObject, marker, model, appMarkerCreator, eventDispatcher, appDirInfo) {

    /**
     * Stored as the general Measurer; each use casts it to HtmlMeasurer for HTML or VideoMeasurer
     * for video, and a null measurer makes every measurement call a no-op through the safe call.
     */
    val measurer: Measurer? = measurer
    /**
     * Starts null. It is read as an MraidAdView when kind is HTML and as a BasePlayer otherwise.
     */
    var adView: Any? = null

    /**
     * Rejects null or empty markup with an HTML error, resolves placement type and base URL from
     * the element's params, then posts the actual load to the main thread.
     */
    fun loadHtml(adm: String?) {
        if (adm == null || adm.isEmpty()) {
            onHtmlError(Wwwwwwww_2("Adm is null or empty"))
        } else {
            // With a measurer the markup may be rewritten for measurement; without one the adm
            // string is used as given.
            val htmlSource: String = (measurer as HtmlMeasurer?)?.prepareCreativeForMeasure(adm) ?: adm
            val model: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = elementModel
            val params = model.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
            // Only "fullscreen" maps to INTERSTITIAL and "view" to INLINE; a missing or other
            // value leaves the placement type null.
            val placementType: String? = params["placement_type"] as String?
            var mraidPlacementType: MraidPlacementType? = null
            if ("fullscreen" == placementType) {
                mraidPlacementType = MraidPlacementType.INTERSTITIAL
            } else if ("view" == placementType) {
                mraidPlacementType = MraidPlacementType.INLINE
            }
            // An absent "base_url" key gives the localhost default. A present key is kept only if
            // it is non-empty and java.net.URL accepts it, so a value such as "cdn/page" with no
            // protocol leaves baseUrl null.
            var baseUrl: String? = null
            if (params.containsKey("base_url")) {
                val possibleUrl: String? = params["base_url"] as String?
                if (!possibleUrl.isNullOrEmpty() && runCatching { URL(possibleUrl) }.isSuccess) {
                    baseUrl = possibleUrl
                }
            } else {
                baseUrl = "https://localhost"
            }
            // Android views must be touched on the main thread, so the load is queued there with
            // code 0 rather than run on the caller's thread.
            MainThreadHandler.runOnMainThread(HtmlLoadRunnable(this, mraidPlacementType, baseUrl, htmlSource, 0))
        }
    }

    /**
     * The video measurer, when present, sees the error before the listener is told.
     */
    fun onVideoError(error: Wwwwwwww_2) {
        (measurer as VideoMeasurer?)?.onError(error)
        listener.onElementError(this, error)
    }

    fun onHtmlError(error: Wwwwwwww_2) {
        (measurer as HtmlMeasurer?)?.onError(error)
        listener.onElementError(this, error)
    }

    /**
     * Splits the "features" param on commas and trims each part. For example, " a, b ,c" gives [a,
     * b, c], while "a,,b" keeps an empty middle entry. A missing or empty value gives an empty
     * list, and so does any exception, such as the param not being a String.
     */
    val features: List<String>
        get() {
            try {
                val features: String? = elementModel.Wwwwwwwwwwwwwwwwwwwwwwwwwwww["features"] as String?
                if (features != null && !features.isEmpty()) {
                    val mraidFeatures: MutableList<String> = ArrayList<String>(features.split(",", limit = 0))
                    val mraidFeaturesIterator = mraidFeatures.listIterator()
                    while (mraidFeaturesIterator.hasNext()) {
                        val feature = mraidFeaturesIterator.next()
                        // Trimming every character at or below a space strips control characters
                        // as well as spaces, the same rule as Java's String.trim.
                        mraidFeaturesIterator.set(feature.trim { it <= ' ' })
                    }
                    return mraidFeatures
                }
            } catch (e: Exception) {
                // Fall back to no features.
            }
            return emptyList()
        }

    /**
     * With a measurer present, the teardown task is handed to the measurer's destroy instead of
     * being posted. Without one, it is posted straight to the main thread with a different code (3
     * for HTML, 4 for video).
     */
    override fun destroy() {
        when (kind) {
            KIND_HTML -> {
                val htmlMeasurer = measurer as HtmlMeasurer?
                if (htmlMeasurer != null) {
                    htmlMeasurer.destroy(HtmlTaskRunnable(this, 0))
                } else {
                    MainThreadHandler.runOnMainThread(HtmlTaskRunnable(this, 3))
                }
            }
            else -> {
                val videoMeasurer = measurer as VideoMeasurer?
                if (videoMeasurer != null) {
                    videoMeasurer.destroy(PlayerCommandTask(this, 2))
                } else {
                    MainThreadHandler.runOnMainThread(PlayerCommandTask(this, 4))
                }
            }
        }
    }

    /**
     * Video clicks also notify the measurer after the base handling; HTML clicks only run the base
     * handling.
     */
    override fun handleClick() {
        if (kind == 1) {
            super.handleClick()
            (measurer as VideoMeasurer?)?.onClicked()
        } else {
            super.handleClick()
        }
    }

    /**
     * The HTML view is the MraidAdView itself, while video asks the player for its view; both
     * return null while adView is null.
     */
    override fun getDisplayView(): View? {
        return when (kind) {
            KIND_HTML -> adView as MraidAdView?
            else -> (adView as BasePlayer?)?.getView()
        }
    }

    override fun pause() {
        if (kind == 0) {
            super.pause()
            (measurer as HtmlMeasurer?)?.onShown()
        } else {
            super.pause()
            (measurer as VideoMeasurer?)?.onShown()
        }
    }

    /**
     * Only video reacts, by reusing onStart's play command.
     */
    override fun onPlay() {
        if (kind == 1) {
            onStart()
        }
    }

    /**
     * Progress and volume are posted with their value under codes 0 and 1 respectively; HTML
     * elements ignore both.
     */
    override fun onProgressChanged(progress: Int?) {
        if (kind == 1) {
            MainThreadHandler.runOnMainThread(PlayerValueTask(this, progress, 0))
        }
    }

    override fun onVolumeChanged(volume: Int?) {
        if (kind == 1) {
            MainThreadHandler.runOnMainThread(PlayerValueTask(this, volume, 1))
        }
    }

    /**
     * Both kinds post the same runnable type and differ only in the code, 2 for HTML and 3 for
     * video.
     */
    override fun attachToContainer(container: ViewGroup?) {
        if (kind == KIND_HTML) {
            MainThreadHandler.runOnMainThread(ContainerRunnable(2, this, container))
        } else {
            MainThreadHandler.runOnMainThread(ContainerRunnable(3, this, container))
        }
    }

    /**
     * For HTML, an HTML source passes its markup to loadHtml. A URL source fetches its first URL
     * through the repository with RenderTask code 12. Any other source type is reported with its
     * simple class name. With no resource at all, the model's own adm string goes to loadHtml.
     */
    override fun loadResource() {
        if (kind == KIND_HTML) {
            val model: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = elementModel
            val resource: Wwwwwww_2? = model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val resourceSource: Kkkkkkk_2? = if (resource != null) resource.Wwwwwwwwwwww as Kkkkkkk_2? else null
            if (resourceSource != null) {
                if (resourceSource is Kkkkkkkkkkkkkkkkkkkk_2) {
                    val htmlResourceSource: Kkkkkkkkkkkkkkkkkkkk_2 = resourceSource as Kkkkkkkkkkkkkkkkkkkk_2
                    val adm: String? = htmlResourceSource.Wwwwwwwwwwww
                    loadHtml(adm)
                } else if (resourceSource is Illllllllllllllllllllllllllll_2) {
                    val urlResourceSource: Illllllllllllllllllllllllllll_2 = resourceSource as Illllllllllllllllllllllllllll_2
                    // Only the first URL is used. An empty list yields a null url, no asset model,
                    // and the error "Invalid adm url (null)".
                    val url: String? = urlResourceSource.Wwwwwwwwwwww.firstOrNull() as String?
                    val assetModel: Kk_2? = if (url != null) Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Collections.singletonList<String?>(url)) else null
                    if (assetModel == null) {
                        onHtmlError(Wwwwwwww_2("Invalid adm url ($url)"))
                    } else {
                        val callbackLoadBanner = RenderTask(this, 12)
                        val repository = renderer as io.bidmachine.rendering.internal.repository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        repository.Wwwwwwwwwwwwwwwwwwwwwww(assetModel, callbackLoadBanner)
                    }
                } else {
                    onHtmlError(
                        Wwwwwwww_2(
                            java.lang.String.format(
                                "Invalid resource type (%s), it should be HtmlResourceSource or UrlResourceSource",
                                resourceSource.javaClass
                                    .getSimpleName()
                            )
                        )
                    )
                }
            } else {
                val adm: String? = model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                loadHtml(adm)
            }
        } else {
            // For video, only a URL source supplies a list. Any other source type is passed with a
            // message to a static call, and loading still continues with urls left null.
            val model: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = elementModel
            val resource: Wwwwwww_2? = model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val resourceSource: Kkkkkkk_2? = if (resource != null) resource.Wwwwwwwwwwww as Kkkkkkk_2? else null
            var urls: List<String?>? = null
            if (resourceSource != null) {
                if (resourceSource is Illllllllllllllllllllllllllll_2) {
                    val urlResourceSource: Illllllllllllllllllllllllllll_2 = resourceSource as Illllllllllllllllllllllllllll_2
                    urls = urlResourceSource.Wwwwwwwwwwww
                } else {
                    Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        model.Wwwwwwwwwwwwwwwwwwwwwww,
                        java.lang.String.format("Invalid resource type (%s), it should be UrlResourceSource", resourceSource.javaClass.getSimpleName()),
                        true
                    )
                }
            } else {
                // Without a resource, the raw adm string is treated as a single media URL.
                val adm: String? = model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                if (adm != null) {
                    urls = Collections.singletonList<String?>(adm)
                }
            }
            // A null list is replaced by an empty one before the asset model is built. A null
            // result reports the list, as in "Invalid adm url (null)".
            val assetModel: Kk_2? = Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(urls ?: emptyList<String?>())
            if (assetModel == null) {
                onVideoError(Wwwwwwww_2(java.lang.String.format("Invalid adm url (%s)", urls)))
            } else {
                var playerName: String? = null
                // STREAM delivery always selects the "exo" player. Otherwise the "player" param
                // decides, and it may be null.
                if (assetModel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == DeliveryType.STREAM) {
                    playerName = "exo"
                } else {
                    playerName = model.Wwwwwwwwwwwwwwwwwwwwwwwwwwww["player"] as String?
                }
                // Player creation is queued on the main thread before the fetch is requested.
                // Because it is only queued, it can run after the repository call returns.
                MainThreadHandler.runOnMainThread(IndexedRunnable(22, this, playerName))
                val callback = UriLoadCallback(this)
                val repository = renderer as io.bidmachine.rendering.internal.repository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                repository.Wwwwwwwwwwwwwwwwwwwwww(assetModel, sourceTag, callback)
            }
        }
    }

    /**
     * HTML posts code 1 and video posts code 3 when the ad is shown.
     */
    override fun onAdShown() {
        if (kind == 0) {
            MainThreadHandler.runOnMainThread(HtmlTaskRunnable(this, 1))
        } else {
            MainThreadHandler.runOnMainThread(PlayerCommandTask(this, 3))
        }
    }

    /**
     * Only video starts playback, with code 0; onPlay also routes here.
     */
    override fun onStart() {
        if (kind == 1) {
            MainThreadHandler.runOnMainThread(PlayerCommandTask(this, 0))
        }
    }

    /**
     * The base resume always runs first; video then posts a resume command with code 5.
     */
    override fun onAdResumed() {
        if (kind == 1) {
            super.onAdResumed()
            MainThreadHandler.runOnMainThread(PlayerCommandTask(this, 5))
        } else {
            super.onAdResumed()
        }
    }

    /**
     * Focus changes only affect video, through code 1.
     */
    override fun onFocusChanged() {
        if (kind == 1) {
            MainThreadHandler.runOnMainThread(PlayerCommandTask(this, 1))
        }
    }

    /**
     * An HTML element with a view lets the MraidAdView handle the click. Without a view it falls
     * back to handleClick, which still runs the base click handling. Video uses the base
     * behaviour.
     */
    override fun onAdClicked() {
        if (kind == KIND_HTML) {
            if (adView != null) {
                (adView as MraidAdView?)?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            } else {
                handleClick()
            }
        } else {
            super.onAdClicked()
        }
    }

    /**
     * Only HTML reacts to pause, posting code 2; video does nothing here.
     */
    override fun onPause() {
        if (kind == KIND_HTML) {
            MainThreadHandler.runOnMainThread(HtmlTaskRunnable(this, 2))
        }
    }

    companion object {
        /**
         * The when-expressions treat every kind other than 0 as video. The checks written as kind
         * == 1 exclude any other value, so for example a kind of 2 renders as video but never
         * starts playback.
         */
        const val KIND_HTML: Int = 0
    }
}
