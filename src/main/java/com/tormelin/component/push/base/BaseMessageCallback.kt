/*
 * Contract for receiving a push message payload as a JSON string, which may be null.
 */
package com.tormelin.component.push.base

interface BaseMessageCallback {
    fun handleReceivedPushMessage(pushMessageJsonStr: String?)
}
