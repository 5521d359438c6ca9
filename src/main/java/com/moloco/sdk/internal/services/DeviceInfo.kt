/*
 * Holds a snapshot of device attributes and gives it value semantics. equals and hashCode use the
 * same thirteen values: every constructor field, plus os and osVersion. toString prints the same
 * values. os is a fixed string and osVersion is read from Build.VERSION.RELEASE when the object is
 * built, so instances created on one device agree on both.
 */
package com.moloco.sdk.internal.services

import android.os.Build

/**
 * Holds device information.
 */
internal class DeviceInfo(
    val manufacturer: String,
    val model: String,
    val hwVersion: String,
    val isTablet: Boolean,
    val apiLevel: Int,
    val language: String,
    val mobileCarrier: String,
    val screenDensity: Float,
    val dbtMs: Long,
    val hardware: String,
    val brand: String,
) {
    // Operating system name
    val os: String = "android"

    // OS Version
    val osVersion: String = Build.VERSION.RELEASE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false

        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (hwVersion != other.hwVersion) return false
        if (isTablet != other.isTablet) return false
        if (os != other.os) return false
        if (osVersion != other.osVersion) return false
        if (apiLevel != other.apiLevel) return false
        if (language != other.language) return false
        if (mobileCarrier != other.mobileCarrier) return false
        // compareTo is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f. This
        // matches the bit-based Float.hashCode used in hashCode, so equal objects always hash
        // equally.
        if (screenDensity.compareTo(other.screenDensity) != 0) return false
        if (dbtMs != other.dbtMs) return false
        if (hardware != other.hardware) return false
        if (brand != other.brand) return false

        return true
    }

    /**
     * Combines fields in the same set as equals with the multiply-by-31 scheme, so any field added
     * to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = manufacturer.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + hwVersion.hashCode()
        result = 31 * result + isTablet.hashCode()
        result = 31 * result + os.hashCode()
        result = 31 * result + osVersion.hashCode()
        // apiLevel is already an Int, so it is added without hashing.
        result = 31 * result + apiLevel
        result = 31 * result + language.hashCode()
        result = 31 * result + mobileCarrier.hashCode()
        result = 31 * result + screenDensity.hashCode()
        result = 31 * result + dbtMs.hashCode()
        result = 31 * result + hardware.hashCode()
        result = 31 * result + brand.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceInfo(manufacturer=$manufacturer, model=$model, hwVersion=$hwVersion, " +
            "isTablet=$isTablet, os=$os, osVersion=$osVersion, apiLevel=$apiLevel, language=$language, " +
            "mobileCarrier=$mobileCarrier, screenDensity=$screenDensity, dbtMs=$dbtMs, " +
            "hardware=$hardware, brand=$brand)"
    }
}
