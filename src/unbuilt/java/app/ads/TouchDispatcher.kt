/*
 * Routes a view's touch events to one of five handlers chosen by kind, casting target to the type
 * each handler expects. Kind 0 passes the touch, with the view's asset name, to a NativeAdView
 * tracker and returns false. Every other kind returns whatever its static helper returns.
 */
package app.ads

import android.view.MotionEvent
import android.view.View
import com.bytedance.sdk.openadsdk.common.qsi
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div.core.view2.divs.DivSelectBinder
import java.util.ArrayList
import kotlin.jvm.functions.Function2

/**
 * Forwards touch events to the handler selected by [kind], passing [target] along.
 */
class TouchDispatcher(
    val target: Any,
    val kind: Int
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean = when (kind) {
        0 -> {
            val ad = target as NativeAdView
            ad.tracker?.trackTouch(view, ad.getAssetName(view), event)
            // Returning false leaves the event unconsumed, so it keeps propagating to the view.
            false
        }

        1 -> qsi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(target as qsi, view, event)

        2 -> AndroidWebViewContainer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(target as AndroidWebViewContainer, view, event)

        // Every kind outside 0–3 falls to the else branch, where target must be a Function2 or the
        // cast throws.
        3 -> DivActionBinder.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(target as ArrayList<*>, view, event)

        else -> DivSelectBinder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            target as Function2<*, *, *>,
            view,
            event
        )
    }
}
