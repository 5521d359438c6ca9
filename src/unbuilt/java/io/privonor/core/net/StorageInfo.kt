/*
 * Gathers a device snapshot and reports storage sizes in bytes. getDeviceInfo reads battery state,
 * locale, package details, the app label, VPN state, the secure Android ID and the screen size. It
 * bundles these with the settings store into a DeviceSnapshot. Each storage property builds a
 * fresh StatFs on every read and multiplies block count by block size. The external ones return
 * null unless external storage is mounted.
 */
package io.privonor.core.net

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import android.provider.Settings

import androidx.core.content.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

import io.privonor.sdk.internal.PlaytimeHelper

internal object StorageInfo {
    @JvmStatic
    fun getDeviceInfo(context: Context): DeviceSnapshot {
        // Sticky battery broadcast, read without a receiver
        val batteryStatus: Intent? =
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Intent.ACTION_BATTERY_CHANGED, context, null)
        // With no intent the status is -1, which matches neither charging state, so isCharging is
        // false.
        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        val isCharging: Boolean = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
        // Computes level times 100 over scale as a double; for example, level 45 with scale 50
        // gives 4500.0 / 50 = 90.0.
        val batteryPercent = ((batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            ?: -1) * 100).toDouble() / (batteryStatus?.getIntExtra(
            BatteryManager.EXTRA_SCALE,
            -1
        ) ?: -1)
        val locale: String? = PlaytimeHelper.getLocale(context)
        val bundleId: String = context.packageName
        // A lookup failure leaves packageInfo null rather than aborting the snapshot.
        val packageInfo = try {
            context.packageManager.getPackageInfo(
                context.packageName, 0
            )
        } catch (ignore: Exception) {
            null
        }
        val appName = context.packageManager.getApplicationLabel(context.applicationInfo)
        val vpnActive = PlaytimeHelper.isVpnActive()
        // Throws ClassCastException if the held service is not a BundleStore.
        val settingsStore = lazyServiceX.value as BundleStore
        val androidId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val resolution: Point? = PlaytimeHelper.getScreenSize(context)
        return DeviceSnapshot(
            settingsStore,
            batteryPercent,
            resolution,
            isCharging,
            locale,
            vpnActive,
            androidId,
            bundleId,
            appName,
            packageInfo
        )
    }

    @JvmStatic
    val externalStorageTotal: Long?
        get() {
            val state = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == state) {
                val externalDirectory = Environment.getExternalStorageDirectory()
                val externalStat = StatFs(externalDirectory.path)
                val externalBlockSize = externalStat.blockSizeLong
                val externalBlockCount = externalStat.blockCountLong
                // Both values are Long, so the product is the byte count; for example, 1,000,000
                // blocks of 4096 bytes gives 4,096,000,000.
                return externalBlockCount * externalBlockSize
            }
            return null
        }

    @JvmStatic
    val internalStorageTotal: Long?
        get() {
            // The data directory is read with no mount check, so this getter and
            // internalStorageAvailable always return a number despite the nullable type.
            val directory = Environment.getDataDirectory()
            val internalStat = StatFs(directory.path)
            val internalBlockSize = internalStat.blockSizeLong
            val internalBlockCount = internalStat.blockCountLong
            return internalBlockCount * internalBlockSize
        }

    @JvmStatic
    val internalStorageAvailable: Long?
        get() {
            val directory = Environment.getDataDirectory()
            val internalStat = StatFs(directory.path)
            val internalBlockSize = internalStat.blockSizeLong
            // Uses available blocks rather than the total count, so this reports free space, not
            // capacity.
            val internalBlockCount = internalStat.availableBlocksLong
            return internalBlockCount * internalBlockSize
        }

    @JvmStatic
    val externalStorageAvailable: Long?
        get() {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val externalDirectory = Environment.getExternalStorageDirectory()
                val externalStat = StatFs(externalDirectory.path)
                val externalBlockSize = externalStat.blockSizeLong
                // Mirrors the total getter but counts available blocks, giving free external
                // bytes.
                val externalBlockCount = externalStat.availableBlocksLong
                return externalBlockCount * externalBlockSize
            }
            return null
        }
}
