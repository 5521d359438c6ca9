/*
 * Adapts the platform's Application.ActivityLifecycleCallbacks to CDContext by forwarding each
 * callback, with its arguments unchanged, to the matching internal method there.
 * CDContextInitializer registers one instance on the Application, so CDContext sees activity
 * events in the order the system delivers them.
 */
package com.tormelin.component.context

import android.app.Activity
import android.app.Application
import android.os.Bundle

class CDContextActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        CDContext.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        // The start and stop forwards are what drive CDContext's started-activity count and its
        // foreground and background notifications.
        CDContext.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        CDContext.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        CDContext.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        CDContext.onActivityStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        CDContext.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        CDContext.onActivityDestroyed(activity)
    }
}
