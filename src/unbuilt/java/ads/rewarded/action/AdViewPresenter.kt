/*
 * Keeps an ad view and its overlay placed inside a host container, and tears both down again.
 * attachView, reached through attachListener when the container is attached, moves the ad view
 * into it, creates or drops the overlay by the paused flag and resumes a waiting web view. destroy
 * undoes this and unregisters the listener. attachView does nothing until loader and adView are
 * set, and destroy does nothing until container is set.
 */
package ads.rewarded.action

import ads.analytics.EventReporter
import ads.events.EventSource
import ads.impression.InlineAdHost
import ads.network.NetworkResultHolder
import ads.data.AdRequestBuilder
import app.ads.view.AdPageLoader
import com.opera.ads.c.`j$e`
import com.opera.ads.k.`d$a`
import com.opera.ads.webview.h_2
import com.opera.ads.p.c_2
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.util.Objects
import kotlin.Pair

/** Places the ad view inside its host container, shows an overlay over it and tears both down on [destroy]. */
class AdViewPresenter(
    val adConfig: AdRequestBuilder,
    val eventReporter: EventReporter,
    val mediaSetter: `j$e`,
    val eventSource: EventSource,
) {

    val actionQueue: NetworkResultHolder = NetworkResultHolder(2)

    var container: c_2? = null
    var loader: AdPageLoader? = null
    var adView: h_2? = null
    var overlay: InlineAdHost? = null

    var paused = false
    var destroyed = false

    /**
     * Kind 0 routes container attach to attachView and container detach to loader.destroy().
     */
    val attachListener: AttachStateListener = AttachStateListener(this, 0)

    /**
     * Moves the ad view into [c], shows or hides the overlay depending on [paused]
     * and resumes the web view if the loader is in state 2 or 4.
     */
    fun attachView(c: c_2) {
        val l = loader
        val ad = adView
        // Both loader and adView must be set; if either is null the whole method does nothing.
        val holder = if (l != null && ad != null) {
            Pair(l, ad)
        } else {
            null
        }
        if (holder != null) {
            val pl = holder.first
            val view: View = holder.second
            // The view is re-added only when it sits in another parent or none, so a repeated
            // attach to the same container does not add it twice.
            if (view.parent != c) {
                com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(view)
                c.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            if (paused) {
                overlay?.hide()
                overlay = null
            } else if (overlay == null) {
                val host = InlineAdHost(c.context)
                host.show(view, ShowRewardedAction(this, pl))
                overlay = host
            }
            pl.state.run {
                // Only states 2 and 4 resume the web view; both become 3, so for example a loader
                // in state 4 is resumed once and the next attach, seeing 3, skips this block.
                if (code == 2 || code == 4) {
                    val webView: WebView? = pl.content.webView
                    if (webView != null) {
                        Objects.toString(webView)
                        `d$a`.VERBOSE
                        webView.onResume()
                    }
                    code = 3
                }
            }
        }
    }

    /** Removes views from the host, destroys the loader, clears listeners/references. Idempotent. */
    fun destroy() {
        // Without a container there is nothing to tear down; clearing container at the end makes
        // any later call return here.
        if (destroyed || container == null) return
        loader?.destroy()
        adView?.let { com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(it) }
        overlay?.hide()
        overlay = null

        container?.let {
            // Unregistering first stops later attach or detach events of this container from
            // calling back into the presenter.
            it.removeOnAttachStateChangeListener(attachListener)
            it.removeAllViews()
            com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(it)
        }
        container = null
    }
}
