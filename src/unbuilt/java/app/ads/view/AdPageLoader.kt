/*
 * Moves one ad page through a one-way lifecycle held in loadState. load builds an asset-host URL
 * for the cached file, may report a load event, and loads the URL into the web view. show makes
 * the view visible, pause pauses the web view, and destroy clears the view's fields. load, show
 * and pause each act only from their expected step, so calls made out of order are ignored.
 */
package app.ads.view

import ads.analytics.AdLoadEvent
import ads.analytics.EventReporter
import ads.WebAdItem
import android.net.Uri
import android.view.View
import app.ads.cache.CachedFile
import com.opera.ads.webview.d
import com.opera.ads.webview.h_2
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import ads.network.NetworkMonitor
import state.LoadState
import java.util.Objects

internal class AdPageLoader(
    private val adView: h_2,
    private val cachedFile: CachedFile,
    private val pageName: String,
    private val pageKey: String,
) {
    // step: 0 created, 1 loading, 2 shown, 4 paused, 5 destroyed
    private val loadState: LoadState = LoadState()

    init {
        loadState.step = 0
    }

    fun show() {
        // A show before load, or a second show, does nothing, because only step 1 is accepted.
        if (loadState.step == 1) {
            loadState.step = 2
            adView.visibility = View.VISIBLE
            adView.Kk = true
            adView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        }
    }

    fun load() {
        if (loadState.step == 0) {
            loadState.step = 1
            adView.Illlllllllllll = pageName
            adView.Illllllllllll = pageKey
            cachedFile.file.absolutePath == adView.Wwwwwwwwwwww.absolutePath
            val url = Uri.Builder()
                .scheme("https")
                .authority("appassets.androidplatform.net")
                .path(adView.Kkkkkkkkkkkkkkkkkkkkkkkkk)
                .appendPath(cachedFile.key)
                .build()
            adView.Kkkkk = url
            // The event is reported only when this field is set and its item is a WebAdItem;
            // otherwise loading goes on without a report.
            adView.Wwwwww?.let { reporter ->
                (reporter.item as? WebAdItem)?.let { ad ->
                    EventReporter.report(
                        AdLoadEvent(
                            ad.requestId,
                            ad.placement.id,
                            ad.creativeId,
                            ad.format,
                            NetworkMonitor.current().networkType(),
                            NetworkMonitor.current().isConnected,
                        ),
                        null,
                        reporter.tracker,
                    )
                }
            }
            // The !! throws if this field is null, by which point the step is already 1.
            val webView = adView.Kkkkkkkkkkkkkkkkkkkkkk!!
            val urlString = url.toString()
            JSHookAop.loadUrl(webView, urlString)
            webView.loadUrl(urlString)
        }
    }

    fun pause() {
        when (loadState.step) {
            // Step 3 is accepted here, although nothing in this class sets it.
            2, 3 -> {
                adView.Kkkkkkkkkkkkkkkkkkkkkk?.let { webView ->
                    Objects.toString(webView)
                    Objects.toString(adView.Kkkkkkkkkkkkkkk)
                    d.a.VERBOSE
                    // In the EXPANDED state the web view is not paused, but the step still becomes
                    // 4.
                    if (!(adView.Kkkkkkkkkkkkkkk == h_2.j_2.EXPANDED)) {
                        webView.onPause()
                    }
                }
                loadState.step = 4
            }

            else -> Unit
        }
    }

    fun destroy() {
        adView.Wwwwwwwwwwwwwwwwwwwwwwwwwww("window.operaBridge.notifyOnDestroy()")
        adView.Www_2 = null
        NetworkMonitor.loaders.remove(adView.Illllllllll)
        adView.Kkkkkkkkkkkkkkkkkkkkkk?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(4000L)
        adView.Kkkkkkkkkkkkkkkkkkkkkk = null
        adView.Kkkkkkkkkkkkkkkkkkkkk?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(4000L)
        adView.Kkkkkkkkkkkkkkkkkkkkk = null
        // destroy has no guard, so it runs from any step, including after an earlier destroy.
        loadState.step = 5
    }
}
