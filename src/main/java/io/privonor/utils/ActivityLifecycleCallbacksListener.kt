/*
 * Lets an implementer override only the Activity lifecycle callbacks it needs, since every
 * callback of Application.ActivityLifecycleCallbacks gets a default body that does nothing.
 */
package io.privonor.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Convenience interface implementing [Application.ActivityLifecycleCallbacks]
 * with empty implementations for convenience purposes.
 */
interface ActivityLifecycleCallbacksListener : Application.ActivityLifecycleCallbacks {
    /**
     * Each default ignores its arguments and returns Unit, so an empty implementation can be
     * registered without reacting to any event.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
