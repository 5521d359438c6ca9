/*
 * Reports when the app as a whole moves between foreground and background by counting started
 * activities. register stores one listener and hooks the callbacks into the application; only the
 * start and stop callbacks do any work.
 */
package com.tormelin.novel.reader4

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppForegroundMonitor {
    interface ForegroundListener {
        fun onForeground() // 应用切换到前台时调用
        fun onBackground() // 应用切换到后台时调用
    }

    private var listener: ForegroundListener? = null

    fun register(application: Application, listener: ForegroundListener) {
        this.listener = listener
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        private var activityCount = 0

        override fun onActivityStarted(activity: Activity) {
            // Only the first started activity moves the count from 0 to 1: A started then B
            // started gives 1, then 2, so foreground fires once.
            if (++activityCount == 1) {
                listener?.onForeground()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // Stopping A while B is still started leaves 1, so background fires only when the last
            // started activity stops.
            if (--activityCount == 0) {
                listener?.onBackground()
            }
        }

        // 其他生命周期方法保持空实现
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
