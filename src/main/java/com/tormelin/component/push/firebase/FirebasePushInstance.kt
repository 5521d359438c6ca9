package com.tormelin.component.push.firebase

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.tormelin.component.push.base.BasePushInstance
import com.tormelin.component.push.base.PushManager

/**
 * Firebase Cloud Messaging as a push service of PushManager: on init it asks FCM for this
 * device's token and registers it. Later tokens come to CDFirebaseMessagingService.onNewToken.
 */
class FirebasePushInstance(@Suppress("UNUSED_PARAMETER") context: Context) : BasePushInstance() {
    override val pushType: Int = PUSH_TYPE_FIREBASE

    override var deviceToken: String = ""
        private set

    override fun init(context: Context) {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { onTaskComplete(this, it) }
        } catch (e: IllegalStateException) {
            // No default FirebaseApp in this process: no token, as when the fetch fails.
            Log.e("JC", "firebase messaging not started", e)
        }
    }

    companion object {
        /** The token fetch's end: a token is kept and registered; a failure is logged. */
        @JvmStatic
        fun onTaskComplete(instance: FirebasePushInstance, task: Task<String>) {
            if (!task.isSuccessful) {
                Log.e("JC", "firebase token fetch failed", task.exception)
                return
            }
            val token = task.result
            if (!token.isNullOrEmpty()) {
                instance.deviceToken = token
                PushManager.registerToken(token, PUSH_TYPE_FIREBASE)
            }
        }
    }
}
