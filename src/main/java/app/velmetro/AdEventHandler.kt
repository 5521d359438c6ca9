package app.velmetro

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.bidmachine.rendering.internal.controller.AdPhaseListener

/**
 * The part of AdEventHandler that CDAppStatePlugin uses: activity callbacks that tell the
 * lifecycle listener when an activity pauses or resumes. (The ad-SDK AdEventHandler of the same
 * name stays in src/unbuilt/java.)
 */
class AdEventHandler {
    var lifecycleListener: AdPhaseListener? = null

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            lifecycleListener?.onActivityPaused()
        }

        override fun onActivityResumed(activity: Activity) {
            lifecycleListener?.onActivityResumed()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
