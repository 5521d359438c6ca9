/*
 * Returns a copy of the best last known location with coarsened coordinates, or null when none
 * exists or any step throws.
 */
package com.opera.ads.config

import ads.network.DeviceUtils
import android.content.Context
import android.location.Location
import android.location.LocationManager

class LastLocationCoroutine(private val context: Context) {
    // Last known location with coordinates rounded to one decimal place
    fun lastLocation(): Location? = try {
        DeviceUtils.getBestLastKnownLocation(
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        )?.let { original ->
            Location(original).apply {
                // The copy leaves the original untouched; for example 52.37 gives rint(523.7) =
                // 524, then 52.4.
                latitude = Math.rint(original.latitude * 10) / 10.0
                longitude = Math.rint(original.longitude * 10) / 10.0
            }
        }
    } catch (e: Exception) {
        null
    }
}
