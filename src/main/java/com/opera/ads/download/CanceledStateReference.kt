/*
 * Exposes whether an OkHttp call has been canceled as a Boolean-returning function.
 */
package com.opera.ads.download

import okhttp3.Call

internal class CanceledStateReference(private val receiver: Call) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return receiver.isCanceled()
    }
}
