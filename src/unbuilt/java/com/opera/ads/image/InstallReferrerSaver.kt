/*
 * Records the install referrer once per app install or update. It compares the package's
 * last-update time with the stored one. When they differ, it fetches the referrer details, stores
 * the new time, sets ReferrerFetcher.referrerSaved and sends an InstallReferrerEvent. If the fetch
 * returns null, nothing is stored, so a later call tries again.
 */
package com.opera.ads.image

import ads.analytics.InstallReferrerEvent
import ads.analytics.TrackEventImpl
import ads.network.DeviceIdentifiers
import ads.network.ReferrerFetcher
import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit

suspend fun saveInstallReferrer(applicationContext: Context, evaluationContext: Context) {
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
    val packageInfo = runCatching {
        applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
    }.getOrNull()
    // If package info can't be read, 0 is used, which still differs from the -1 default, so the
    // first run fetches.
    val appUpdateTimestamp = packageInfo?.lastUpdateTime ?: 0L
    val existingTimestamp = sharedPreferences.getLong("opera.ads.sdk.install_referrer_lut", -1L)
    if (existingTimestamp == appUpdateTimestamp) {
        // already got and saved referrer info for this version
        ReferrerFetcher.referrerSaved = true
        return
    }

    val details = ReferrerFetcher.fetchReferrerDetails(applicationContext) ?: return
    // commit = true writes synchronously, so the marker is stored before the event is sent.
    sharedPreferences.edit(commit = true) {
        putLong("opera.ads.sdk.install_referrer_lut", appUpdateTimestamp)
    }
    ReferrerFetcher.referrerSaved = true
    TrackEventImpl.send(
        InstallReferrerEvent(
            referrer = details.installReferrer?.takeIf { it.isNotEmpty() },
            clickTimestamp = details.referrerClickTimestampSeconds.takeIf { it > 0 },
            beginTimestamp = details.installBeginTimestampSeconds.takeIf { it > 0 },
            clickTimestampServer = details.referrerClickTimestampServerSeconds.takeIf { it > 0 },
            beginTimestampServer = details.installBeginTimestampServerSeconds.takeIf { it > 0 },
            play_instant_start = details.googlePlayInstantParam,
            firstUserId = DeviceIdentifiers.firstId(evaluationContext),
            secondUserId = DeviceIdentifiers.secondId(evaluationContext),
            timestamp = appUpdateTimestamp
        )
    )
}
