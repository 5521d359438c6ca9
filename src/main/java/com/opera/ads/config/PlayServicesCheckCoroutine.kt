package com.opera.ads.config

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight

class PlayServicesCheckCoroutine(private val context: Context) {
    // True only when Google Play Services report success; any error counts as unavailable
    fun check(): Boolean = try {
        // Only SUCCESS counts; statuses like update-required mean unavailable.
        GoogleApiAvailabilityLight.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    } catch (e: Exception) {
        // A lookup that throws is treated as unavailable.
        false
    }
}
