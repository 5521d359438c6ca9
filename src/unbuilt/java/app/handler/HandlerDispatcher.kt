/*
 * Runs dispatched work on an Android Handler: positive delays are posted delayed, while other
 * delays run inline on the handler's looper thread and are posted from any other thread.
 */
package app.handler

import android.os.Handler
import android.os.Looper
import app.dispatch3.ScheduledDispatcher

open class HandlerDispatcher(val handler: Handler) :
    ScheduledDispatcher() {
    final override fun dispatchDelayed(delay: Long, r: Runnable) {
        val thisHandler: Handler = handler
        if (delay > 0) {
            thisHandler.postDelayed(r, delay)
        } else if (Looper.myLooper() == thisHandler.looper) {
            // A runnable run inline is never queued, so removeCallback cannot cancel it.
            r.run()
        } else {
            thisHandler.post(r)
        }
    }

    final override fun removeCallback(r: Runnable) {
        handler.removeCallbacks(r)
    }
}
