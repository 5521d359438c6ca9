/*
 * Dispatches a view's attach and detach events to one of several owner types, chosen by kind. Kind
 * 0 drives an AdViewPresenter, kind 1 notifies its target once on detach and then unregisters
 * itself, and any other kind forwards both events to a ViewAttachObserver.
 */
package ads.rewarded.action

import com.opera.ads.p.c_2
import android.view.View
import io.bidmachine.nativead.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import app.mraid.ui.ViewAttachObserver

/** Attach-state listener shared by several owners; [kind] selects how [target] is notified. */
class AttachStateListener(
    val target: Any,
    val kind: Int,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                // A view that is not a c_2 is ignored rather than cast.
                val container = view as? c_2
                if (container != null) {
                    (target as AdViewPresenter).attachView(container)
                }
            }

            // Kind 1 reacts only to detach.
            1 -> {}
            else -> (target as ViewAttachObserver).onAttachStateChanged()
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            // Detach destroys the loader but leaves the views and overlay in place for destroy()
            // to remove.
            0 -> {
                (target as AdViewPresenter).loader?.destroy()
            }

            1 -> {
                // Removing itself first makes this a one-shot listener.
                view.removeOnAttachStateChangeListener(this)
                (target as Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            else -> (target as ViewAttachObserver).onAttachStateChanged()
        }
    }
}
