/*
 * Looks up the running app's package name and version name through the package manager and caches
 * the pair after the first successful lookup. Any failure is caught and yields a pair of empty
 * strings, which is not cached, so later calls try again.
 */
package com.moloco.sdk.internal.services

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * AppInfo provider
 */
internal class AppInfoProvider(private val context: Context) {
    private var cachedAppInfo: StringPair? = null

    /**
     * Get Package Name and Version Name
     */
    fun getAppInfo(): StringPair {
        return cachedAppInfo ?: runCatching {
            // The application label is queried but its value is not kept
            context.packageManager.getApplicationLabel(context.applicationInfo).toString()
            // API 33 and above use the PackageInfoFlags overload, while older levels use the
            // deprecated int-flags overload.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName, PackageManager.PackageInfoFlags.of(0)
                )!!
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)!!
            }
            StringPair(packageInfo.packageName, packageInfo.versionName).also { cachedAppInfo = it }
        }.getOrNull() ?: StringPair("", "")
    }
}
