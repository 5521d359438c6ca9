/*
 * Reads this application's manifest meta-data once and exposes its "wrapper" entry. The bundle is
 * loaded lazily on first access, using the flags-object overload of getApplicationInfo from API 33
 * and the int-flags overload below it.
 */
package io.privonor.core.net

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

class AppMetaDataReader(private val context: Context) {

    private val metaData: Bundle? by lazy {
        val packageManager = context.packageManager
        val ai = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            )
        } else {
            packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA,
            )
        }
        ai.metaData
    }

    /**
     * Returns null when the app has no meta-data bundle; the "java" default applies only when the
     * bundle exists but has no value for the key.
     */
    fun wrapper(): String? = metaData?.getString("wrapper", "java")
}
