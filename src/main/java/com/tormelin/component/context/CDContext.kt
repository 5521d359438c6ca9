/*
 * Keeps the app's Application and Context reachable from anywhere and relays activity lifecycle
 * events to registered listeners. Events arrive through the internal methods, which
 * CDContextActivityLifecycleCallbacks calls, and each one is passed to every
 * OnActivityLifecycleListener in the order they were added. Start and stop events also move a
 * count of started activities. When that count goes from zero to one, the
 * OnAppProcessVisibleListener set is told the app came to the foreground. When it goes from one to
 * zero, that set is told the app went to the background.
 */
package com.tormelin.component.context

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

object CDContext {

    /**
     * Adds check for an existing entry first, so a listener registered twice still receives each
     * event only once.
     */
    private val activityLifecycleListeners = arrayListOf<OnActivityLifecycleListener>()
    private val appProcessVisibleListeners = arrayListOf<OnAppProcessVisibleListener>()

    /**
     * Delegates to CDContextInitializer's lateinit field, so this throws until that provider's
     * onCreate or setApp has run.
     */
    fun getApp(): Application = CDContextInitializer.getApp()

    fun getContext(): Context = CDContextInitializer.getCtx()

    fun addOnActivityLifecycleListener(listener: OnActivityLifecycleListener) {
        if (!activityLifecycleListeners.contains(listener)) activityLifecycleListeners.add(listener)
    }

    /**
     * The listener added here receives both onForeground and onBackground calls, despite this
     * method's name.
     */
    fun addOnAppProcessBackgroundListener(listener: OnAppProcessVisibleListener) {
        if (!appProcessVisibleListeners.contains(listener)) appProcessVisibleListeners.add(listener)
    }

    fun removeOnActivityLifecycleListener(listener: OnActivityLifecycleListener) {
        activityLifecycleListeners.remove(listener)
    }

    fun removeOnAppProcessBackgroundListener(listener: OnAppProcessVisibleListener) {
        appProcessVisibleListeners.remove(listener)
    }

    interface OnActivityLifecycleListener {
        fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)

        fun onActivityStarted(activity: Activity)

        fun onActivityResumed(activity: Activity)

        fun onActivityPaused(activity: Activity)

        fun onActivityStopped(activity: Activity)

        fun onActivitySaveInstanceState(activity: Activity, outState: Bundle)

        fun onActivityDestroyed(activity: Activity)
    }

    interface OnAppProcessVisibleListener {
        fun onForeground(currentActivity: Activity)
        fun onBackground(currentActivity: Activity)
    }

    /**
     * Incremented on every start and decremented on every stop, so it counts activities currently
     * between onStart and onStop.
     */
    private var startedActivityCount = 0

    private val isBackground: Boolean
        get() = startedActivityCount <= 0

    // Stays false until the last started activity is stopped
    var isAppRunningOnBackground = false
        private set

    internal
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        for (element in activityLifecycleListeners) element.onActivityCreated(
            activity,
            savedInstanceState
        )
    }

    internal
    fun onActivityStarted(activity: Activity) {
        // The count changes before any listener runs, so activityCount read inside a callback
        // already includes this activity.
        startedActivityCount++
        if (startedActivityCount == 1) {
            // Here the count is 1, so isBackground is false and the flag becomes false. For
            // example, starting A then B gives counts 1 and 2, and only A triggers onForeground.
            isAppRunningOnBackground = isBackground
            for (element in appProcessVisibleListeners) element.onForeground(activity)
        }
        // Visibility listeners are notified before the general lifecycle listeners for the same
        // event.
        for (element in activityLifecycleListeners) element.onActivityStarted(activity)
    }

    internal
    fun onActivityResumed(activity: Activity) {
        for (element in activityLifecycleListeners) element.onActivityResumed(activity)
    }

    internal
    fun onActivityPaused(activity: Activity) {
        for (element in activityLifecycleListeners) element.onActivityPaused(activity)
    }

    internal
    fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (startedActivityCount == 0) {
            // This mirrors the start check. With A and B started, stopping A leaves 1 and does
            // nothing, while stopping B reaches 0, sets the flag to true and calls onBackground
            // with B.
            isAppRunningOnBackground = isBackground
            for (element in appProcessVisibleListeners) element.onBackground(activity)
        }
        for (element in activityLifecycleListeners) element.onActivityStopped(activity)
    }

    internal
    fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (element in activityLifecycleListeners) element.onActivitySaveInstanceState(
            activity,
            outState
        )
    }

    internal
    fun onActivityDestroyed(activity: Activity) {
        for (element in activityLifecycleListeners) element.onActivityDestroyed(activity)
    }

    val activityCount: Int
        get() = startedActivityCount
}
