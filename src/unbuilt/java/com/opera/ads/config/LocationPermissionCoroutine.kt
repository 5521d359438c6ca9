/*
 * Decides whether location may be used: false when location settings are disabled, otherwise true
 * if fine or coarse permission is granted. A check that throws counts as not granted. The result
 * is also stored in DeviceUtils.isSupported.
 */
package com.opera.ads.config

import ads.config.getLocationSettings
import ads.network.DeviceUtils
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class LocationPermissionCoroutine(private val context: Context) {
    // Records and returns whether fine or coarse location is granted, when location use is enabled
    fun check(): Boolean {
        // Returning early leaves DeviceUtils.isSupported at its previous value.
        if (!getLocationSettings().isEnabled) return false

        val hasFine = try {
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            false
        }

        // Coarse is checked only when fine is not granted, since || short-circuits.
        val hasPermission = hasFine || try {
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            false
        }

        DeviceUtils.isSupported = hasPermission
        return hasPermission
    }
}
