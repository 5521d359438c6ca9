package io.privonor.utils

import android.content.Context
import android.os.Build

internal class ApplicationInfoProvider(
    val context: Context,
) {
    val currentPackageName: String
        get() = context.packageName

    /**
     * return the context bound version code of provided [packageName]
     * if [packageName] is omitted then application version code return
     * if the package could not be found then null will be returned
     */
    fun getVersionCode(packageName: String = context.packageName): Long? {
        // This is the local runCatching, so any exception, including an unknown package, yields
        // null instead of a Result.
        return runCatching {
            // longVersionCode exists only from API 28; older releases expose the int versionCode,
            // widened here to Long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(packageName, 0).longVersionCode
            } else {
                context.packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
            }
        }
    }

    /**
     * return the context bound version name of provided [packageName]
     * if [packageName] is omitted then application version name return
     * if the package could not be found then null will be returned
     */
    fun getVersionName(packageName: String = context.packageName): String? {
        return runCatching {
            // versionName itself may be null even when the package exists.
            context.packageManager.getPackageInfo(
                packageName,
                0
            ).versionName
        }
    }
}
