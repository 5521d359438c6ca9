/*
 * Serializable record of device state; the secondary constructor lets callers pass only the
 * measured values while it supplies the advertising-ID type and the ROM fingerprint.
 */
package ads.data

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
data class DeviceExt(
    val ifaType: String = "aaid",
    val osApiLevel: Int,
    val googleServiceAvailable: Int,
    val batteryLevel: Int,
    val batteryStatus: Int,
    val volumeLevel: Int,
    val mute: Int,
    val sdcardAvailable: Int,
    val systemBootedTime: Long,
    val systemBuildTime: Long,
    val romFingerprint: String
) {
    /**
     * Passes "aaid" explicitly and reads Build.FINGERPRINT when the object is built, so the
     * fingerprint comes from the running build rather than from the caller.
     */
    constructor(
        osApiLevel: Int,
        googleServiceAvailable: Int,
        batteryLevel: Int,
        batteryStatus: Int,
        volumeLevel: Int,
        mute: Int,
        sdcardAvailable: Int,
        systemBootedTime: Long,
        systemBuildTime: Long
    ) : this(
        "aaid",
        osApiLevel,
        googleServiceAvailable,
        batteryLevel,
        batteryStatus,
        volumeLevel,
        mute,
        sdcardAvailable,
        systemBootedTime,
        systemBuildTime,
        Build.FINGERPRINT
    )
}
