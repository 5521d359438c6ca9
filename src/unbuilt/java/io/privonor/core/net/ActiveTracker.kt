/*
 * Clears a stored sem entry, a timeout under semto_bf and a UUID under sem_bf. Each tracker gets a
 * random semUUID when it is built. clearExpiredSem reads both keys, compares them and resets them
 * under TrackerStateMapper.lock, so the two keys always change together.
 */
package io.privonor.core.net

import android.os.Build
import io.privonor.sdk.internal.PlaytimeHelper
import java.util.UUID

class ActiveTracker(private val expiryTime: Long) {
    private val semUUID: String = UUID.randomUUID().toString()

    fun clearExpiredSem(bundleStore: BundleStore) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        // Work continues only on Android Q or later, and only while the current time is still
        // before expiryTime.
        if (System.currentTimeMillis() >= expiryTime) return

        synchronized(
            TrackerStateMapper.lock
        ) {
            val oldSemTimeout = bundleStore.values.get("semto_bf", 0.toLong())
            val oldSemUUID =
                bundleStore.values.get("sem_bf", "")?.toString() ?: ""
            // Example: a stored timeout of 1000 read at time 2000 resets both keys. A stored UUID
            // equal to semUUID also resets them, and so does an absent one.
            if (oldSemTimeout < System.currentTimeMillis() || semUUID
                == oldSemUUID || oldSemUUID.isEmpty()
            ) {
                bundleStore.set("semto_bf", 0L)
                bundleStore.set("sem_bf", "")
            }
        }
    }

    override fun toString(): String {
        return "PrivonorSem{" +
                "semUUID='" + semUUID + '\'' +
                ", semKey='bf'" +
                ", expiryTime=" + PlaytimeHelper.formatTime(expiryTime) +
                '}'
    }
}
