/*
 * Firebase messaging service that hands incoming data messages and refreshed tokens to
 * PushManager. A message with a non-empty data map is turned into a JSON string with Gson and
 * forwarded, while a message with an empty data map is only logged. A non-empty new token is
 * registered with PushManager under PUSH_TYPE_FIREBASE.
 */
package com.tormelin.component.push.firebase

import android.util.Log
import com.tormelin.component.push.base.BasePushInstance
import com.tormelin.component.push.base.PushManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

class CDFirebaseMessagingService : FirebaseMessagingService() {

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("JC", "firebase push message from: " + remoteMessage.from)

        // 是否有数据信息
        if (remoteMessage.data.isNotEmpty()) {
            // Any exception from the Gson conversion or from PushManager is printed and not
            // rethrown, so it does not leave onMessageReceived.
            try {
                Log.e("JC", "firebase push message data payload: " + remoteMessage.data)
                PushManager.handleReceivedPushMessage(Gson().toJson(remoteMessage.data))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.e("JC", "onNewToken: $token")
        if (token.isNotEmpty()) {
            // 上报 firebase token
            PushManager.registerToken(token, BasePushInstance.PUSH_TYPE_FIREBASE)
        }
    }
}
