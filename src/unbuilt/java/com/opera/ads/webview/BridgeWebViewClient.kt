/*
 * Routes an AdView2's WebView requests and navigations and passes page and error callbacks back to
 * the view. URLs that are answered locally are added to owner.loadedUrls, and the error callbacks
 * use that set to skip tracking them. Asset-host network requests outside demo or test mode get
 * empty HTML and event code 9107. The owner's gestureHandled flag is shared by
 * shouldOverrideUrlLoading and shouldInterceptRequest, so at most one gesture-driven subframe GET
 * is handed to evaluateClickXhr while the flag stays false.
 */
package com.opera.ads.webview

import android.net.http.SslError
import android.os.SystemClock
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import assets.emptyResponse
import assets.isAssetHost
import com.opera.ads.webview.AdView2.AdLayoutMode
import config.settings
import ads.network.MainThreadHelper
import ads.network.NetworkMonitor
import core.showWebViewCrash
import ads.analytics.TrackEventImpl
import ads.analytics.WebViewReceivedError
import ads.analytics.WebViewReceivedHttpError
import events.WebViewReceivedSslError
import events.WebViewRenderProcessGone
import java.io.BufferedInputStream

class BridgeWebViewClient(@JvmField val owner: AdView2) : WebViewClient() {



    override fun shouldInterceptRequest(
        webView: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        val uri = request.url
        // True only if a touch was recorded (a zero lastTouchTime counts as none) no more than
        // 1000 ms ago: a touch at 50,000 ms lets a request at 50,800 qualify, but not one at
        // 51,001.
        val directInteraction =
            owner.lastTouchTime > 0 && SystemClock.elapsedRealtime() <= owner.lastTouchTime + 1000
        // Lazy, so isDemoOrTest runs only when the earlier conditions in a chained check have
        // already passed.
        val notDemoOrTest by lazy { !isDemoOrTest(request) }

        // serve an empty favicon
        if (uri.toString() == "https://appassets.androidplatform.net/favicon.ico") {
            // Added to loadedUrls so that any later error reported for the favicon is not tracked.
            owner.loadedUrls.add(uri)
            return emptyResponse("image/x-icon")
        }

        val response = owner.assetLoader.shouldInterceptRequest(uri)
        when {
            response != null -> {
                owner.loadedUrls.add(uri)

                // A response with data is served as is, after its status, headers and stream are
                // completed.
                if (response.data != null) {
                    // locally served: fill in status, headers and a buffered stream
                    runCatching {
                        // A status of 0 is treated as unset and becomes 200 OK.
                        if (response.statusCode == 0) {
                            response.setStatusCodeAndReasonPhrase(200, "OK")
                        }
                        // On a key clash the value from defaultHeaders wins, because it is the
                        // right-hand map in the plus.
                        response.responseHeaders = (response.responseHeaders
                            ?: emptyMap()) + AdView2.defaultHeaders
                        with(response.data) {
                            // Streams that are not already buffered are wrapped in a 64 KiB
                            // buffer.
                            response.data = if (this is BufferedInputStream) this else BufferedInputStream(this, 64 * 1024)
                        }
                    }
                    return response
                }

                // The loader matched the URI but gave no data: the home URI in the main frame is
                // reported with 9106 and passed through, and other asset-host network URLs are
                // blanked.
                val uriToKey = owner.urlKey(uri)
                when {
                    request.isForMainFrame && uri == owner.homeUri -> {
                        owner.eventReporter?.sendAdEventWithCode(9106, uriToKey)
                        return response
                    }
                    URLUtil.isNetworkUrl(uri.toString()) && uri.isAssetHost() && notDemoOrTest -> {
                        owner.eventReporter?.sendAdEventWithCode(9107, uriToKey)
                        return emptyResponse("text/html")
                    }
                    else -> return response
                }
            }

            // There is no local response, but asset-host network URLs outside demo or test mode
            // are still blanked and recorded.
            URLUtil.isNetworkUrl(uri.toString())
                    && uri.isAssetHost() && notDemoOrTest -> {
                owner.loadedUrls.add(uri)
                owner.eventReporter?.sendAdEventWithCode(9107, owner.urlKey(uri))
                return emptyResponse("text/html")
            }

        }
        return when {
            // Only a GET from a subframe, made with a gesture within one second of a touch, to a
            // network URL off the asset host qualifies, and only while the setting is enabled and
            // no gesture has been handled yet.
            settings().enabled && !request.isForMainFrame && request.hasGesture()
                    && directInteraction && !owner.gestureHandled.get()
                    && request.method == "GET" && URLUtil.isNetworkUrl(uri.toString())
                    && !uri.isAssetHost() && notDemoOrTest -> {
                // a gesture-driven GET from a subframe is handed over only once
                if (owner.gestureHandled.compareAndSet(false, true)) {
                    // The click is evaluated on the main thread, and the subframe gets empty HTML
                    // instead of the real response.
                    MainThreadHelper.postToMainThread { owner.evaluateClickXhr(uri) }
                    owner.loadedUrls.add(uri)
                    emptyResponse("text/html")
                } else {
                    // Another call already claimed the gesture, so the WebView loads this request
                    // normally.
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    // return true override url loading which means that app handled this url
    // otherwise, the url will be loaded in webview
    override fun shouldOverrideUrlLoading(
        webView: WebView,
        request: WebResourceRequest
    ): Boolean {
        val uri = request.url
        var result = true

        // Mraid and non-asset URLs are handled by the owner and return true; asset-host network
        // URLs return false and load in the WebView; any exception also returns true, which blocks
        // the load.
        return try {

            val isMraid = uri.scheme == "mraid"
            when {
                isMraid -> {
                    owner.handleMraidUrl(uri)
                }
                URLUtil.isNetworkUrl(uri.toString())
                        && uri.isAssetHost() -> {
                    if (request.hasGesture()) {
                        // Marking the gesture as handled here stops shouldInterceptRequest from
                        // taking a click request for the same gesture.
                        owner.gestureHandled.set(true)
                    }
                    result = false
                }
                else -> {
                    owner.evaluateNavigate(uri.toString())
                }
            }
            result
        } catch (e: Exception) {
            true
        }
    }

    override fun onPageFinished(webView: WebView, url: String) {
        owner.run {
            val interstitial = isInterstitial
            pageFinished = true
            // Setup runs only while the layout is still LOADING: the placement type is set first,
            // then the state is injected, and the size, origin, layout and state are pushed only
            // once the view is ready to show.
            if (layoutMode == AdLayoutMode.LOADING) {
                evaluateJs("""mraid.setPlacementType('${if (interstitial) "interstitial" else "inline"}');""")
                injectState(webView)
                if (isReadyToShow) {
                    updateSize()
                    updateOrigin()
                    updateLayout()
                    updateState()
                    if (interstitial) {
                        notifyReady(null)
                    } else {
                        // Inline ads switch to DEFAULT before firing ready, so a later page finish
                        // does not repeat this setup.
                        layoutMode = AdLayoutMode.DEFAULT
                        fireReadyEvent()
                        fireViewable()
                        if (needsExpand) {
                            fireExpandEvent()
                        }
                    }
                }
            }

            if (pendingWebViewEvent) {
                // The flag is cleared before the post, so onLoadFinish is queued once for each
                // time the flag is set.
                pendingWebViewEvent = false
                MainThreadHelper.postToMainThread {
                    onLoadFinish(webView)
                }
            }
            // These steps run on every page finish, whatever the layout mode.
            flushPending()
            viewabilityTracker.onPage(webView)

            NetworkMonitor.track(webView.context, adContext = owner.adContext)
        }
    }

    /**
     * Process page loading failure
     *
     * @param webView   current webview
     * @param request   information about the request
     * @param error     error page info
     */
    override fun onReceivedError(
        webView: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Failures of URLs that were served locally are not tracked.
        if (!owner.loadedUrls.contains(request.url)) {
            TrackEventImpl.track(WebViewReceivedError(request, error))
        }
        super.onReceivedError(webView, request, error)
    }


    /**
     * Reports HTTP errors of requests that were not served locally.
     */
    override fun onReceivedHttpError(
        webView: WebView,
        request: WebResourceRequest,
        error: WebResourceResponse
    ) {
        if (!owner.loadedUrls.contains(request.url)) {
            TrackEventImpl.track(WebViewReceivedHttpError(request, error))
        }

        super.onReceivedHttpError(webView, request, error)
    }

    /**
     * @see WebViewClient.onReceivedSslError
     */
    override fun onReceivedSslError(webView: WebView, handler: SslErrorHandler, error: SslError) {
        TrackEventImpl.track(WebViewReceivedSslError(error))
        super.onReceivedSslError(webView, handler, error)
    }


    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail): Boolean {
        // Returning true tells the WebView the app has handled the lost renderer; viewability
        // tracking is released first.
        owner.viewabilityTracker.release()
        TrackEventImpl.track(WebViewRenderProcessGone(view, detail))
        showWebViewCrash(view, detail)
        return true
    }

    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        callback: SafeBrowsingResponse?
    ) {
        super.onSafeBrowsingHit(view, request, threatType, callback)
    }
}
