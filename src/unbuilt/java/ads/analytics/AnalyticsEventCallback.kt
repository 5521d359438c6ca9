/*
 * Receives connection info and, depending on callbackType, either passes it to event tracking
 * (type 0) or, for any other type, may trigger a retry.
 */
package ads.analytics

import android.app.Application
import android.os.SystemClock
import ads.config.lastRetryTime
import ads.config.retry
import app.ads.lifecycle.FeatureFlags
import ads.network.ConnectionInfo
import ads.network.ResultCallback
import com.opera.ads.cache.TrackEventCoroutine

internal class AnalyticsEventCallback(
    private val application: Application,
    private val callbackType: Int
) : ResultCallback<ConnectionInfo> {
    override fun invoke(value: ConnectionInfo) {
        when (callbackType) {
            0 -> TrackEventCoroutine.onConnectionInfo(application, value)
            else -> {
                // A null enabled value counts as disabled, and no retry happens while the app is
                // in the background.
                if (value.enabled != true || !FeatureFlags.isForeground) return
                if (SystemClock.elapsedRealtime() > lastRetryTime) {
                    retry(application)
                } 
            }
        }

    }
}
