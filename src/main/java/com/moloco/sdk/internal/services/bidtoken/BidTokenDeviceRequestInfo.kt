/*
 * Holds the language, make, model and hardware version for a bid token request, and gives value
 * equality, hashing and a text form over these plus the OS release read from android.os.Build on
 * each call.
 */
package com.moloco.sdk.internal.services.bidtoken

import android.os.Build

internal class BidTokenDeviceRequestInfo(val language: String, val make: String, val model: String, val hardwareVersion: String) {
    init {
        Build.VERSION.RELEASE
    }

    // The OS version is not stored; it is always read from the running device.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BidTokenDeviceRequestInfo) return false

        // Only the four stored strings decide equality between two instances.
        if (language != other.language) return false
        if (Build.VERSION.RELEASE != Build.VERSION.RELEASE) return false
        if (make != other.make) return false
        if (model != other.model) return false
        if (hardwareVersion != other.hardwareVersion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = language.hashCode()
        // The OS release is the same for every instance in a process, so equal instances still
        // hash alike.
        result = 31 * result + Build.VERSION.RELEASE.hashCode()
        result = 31 * result + make.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + hardwareVersion.hashCode()
        return result
    }

    override fun toString(): String {
        // The osVersion text comes from Build, not from a constructor argument.
        return "BidTokenDeviceRequestInfo(language=$language, osVersion=${Build.VERSION.RELEASE}, make=$make, model=$model, hardwareVersion=$hardwareVersion)"
    }
}
