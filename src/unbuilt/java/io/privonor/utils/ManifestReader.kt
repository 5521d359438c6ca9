/*
 * Reads boolean and string values from the app's manifest meta-data. The meta-data Bundle is
 * loaded once, on the first read, and the caller's default is returned when the Bundle or key is
 * missing.
 */
package io.privonor.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import compat.DetectorState

internal class ManifestReader(private val context: Context) {
    /**
     * A failed lookup is cached as null too, so later reads return defaults without retrying.
     */
    private val metaData: Lazy<Bundle?> = lazy {
        getManifestMetaData()
    }

    private fun getManifestMetaData(): Bundle? {
        return try {
            when {
                // API 33 and up use the flags from DetectorState; older releases use the
                // deprecated GET_META_DATA int overload.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    context.packageManager.getApplicationInfo(
                        context.packageName,
                        DetectorState.metaDataFlags()
                    )
                }

                else -> {
                    @Suppress("DEPRECATION")
                    context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                }
            }.metaData
        } catch (e: Exception) {
            null
        }
    }

    fun readBoolean(key: String, def: Boolean = false): Boolean {
        return metaData.value?.getBoolean(key, def) ?: def
    }

    fun readString(key: String, def: String? = null): String? {
        return metaData.value?.getString(key, def) ?: def
    }
}
