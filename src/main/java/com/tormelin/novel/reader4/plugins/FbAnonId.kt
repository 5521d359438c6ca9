/*
 * Reads the Facebook anonymous device id and caches it in DebugLogHolder if it is non-blank. It
 * then replies to the Flutter call with whatever value is cached.
 */
package com.tormelin.novel.reader4.plugins

import AppIdentity.DebugLogHolder
import com.tormelin.novel.reader4.MyApplication
import com.facebook.appevents.AppEventsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.flutter.plugin.common.MethodChannel.Result

suspend fun fetchFbAnonId(result: Result) {
    val anonId = AppEventsLogger.getAnonymousAppDeviceGUID(MyApplication.instance)
    // A blank id keeps the earlier cached value, so Flutter receives the last non-blank id seen.
    if (anonId.isNotBlank()) {
        DebugLogHolder.fbAnonId = anonId
    }

    // Deliver the cached id on the main thread
    withContext(Dispatchers.Main) {
        result.success(DebugLogHolder.fbAnonId)
    }
}
