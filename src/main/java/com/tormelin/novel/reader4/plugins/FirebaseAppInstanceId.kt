/*
 * Asks Firebase Analytics for the app instance id and caches it in DebugLogHolder if it is
 * non-blank. It then answers the Flutter call with the cached value, and errors from the lookup
 * are swallowed.
 */
package com.tormelin.novel.reader4.plugins

import AppIdentity.DebugLogHolder
import com.tormelin.novel.reader4.MyApplication
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import io.flutter.plugin.common.MethodChannel.Result

suspend fun fetchFirebaseAppInstanceId(result: Result) {
    try {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance)
        val task = firebaseAnalytics.appInstanceId
        // If the task fails, await throws. The empty catch below absorbs that, so Flutter still
        // gets the previously cached id.
        task.await();
        if (task.isSuccessful()) {
            val id =  task.getResult()
            // A null or blank id leaves the cached value unchanged.
            if( !id.isNullOrBlank()){
                DebugLogHolder.firebaseInstanceId = id;
            }
        }
    } catch (e: Throwable) {

    }
    // Deliver the cached id on the main thread
    withContext(Dispatchers.Main) {
        try {
            // Exceptions thrown while replying are ignored.
            result.success(DebugLogHolder.firebaseInstanceId)
        } catch (e: Throwable) {

        }
    }
}
