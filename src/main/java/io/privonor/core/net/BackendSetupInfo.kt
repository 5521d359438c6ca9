/*
 * Holds the device and app facts that BackendApiProvider collects once per call and passes to the
 * PrivonorBackend constructor.
 */
package io.privonor.core.net

import android.graphics.Point

data class BackendSetupInfo(
    val screenSize: Point,
    val appVersion: Long,
    val appId: String,
    val deviceType: String,
    val targetSdkVersion: Int
){
    /**
     * Writes each field by name, but labels the last one targetSDKVersion rather than the property
     * name, so any text matching on this output must use that spelling.
     */
    override fun toString(): String {
        return "BackendSetupInfo(" +
                "screenSize=$screenSize, " +
                "appVersion=$appVersion, " +
                "appId=$appId, " +
                "deviceType=$deviceType, " +
                "targetSDKVersion=$targetSdkVersion" +
                ")"
    }
}
