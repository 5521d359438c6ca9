/*
 * Mutable builder for a DeviceInfo protobuf lite message describing the device: screen size,
 * density and scale, latitude, OS and hardware strings, language, timezone, memory, charging
 * state, connection and device type, orientation and app identifiers. Each method calls
 * copyOnWrite and then forwards to a static setter or clearer on DeviceInfo that changes the
 * builder's own copy of the message. Platform, OS version and timezone also have clear methods
 * that take no value and reset the field through DeviceInfo.
 */
package com.moloco.sdk;

import android.os.Build;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setDensity(float density) {
        // Copying before the write keeps the default instance and any message already built from
        // this builder unchanged.
        copyOnWrite();
        DeviceInfo.setDensity((DeviceInfo) this.instance, density);
    }

    public final void setScale(float scale) {
        copyOnWrite();
        DeviceInfo.setScale((DeviceInfo) this.instance, scale);
    }

    public final void setWidth(int width) {
        copyOnWrite();
        DeviceInfo.setWidth((DeviceInfo) this.instance, width);
    }

    public final void setLatitude(double latitude) {
        copyOnWrite();
        DeviceInfo.setLatitude((DeviceInfo) this.instance, latitude);
    }

    public final void setHeight(int height) {
        copyOnWrite();
        DeviceInfo.setHeight((DeviceInfo) this.instance, height);
    }

    public final void clearOsVersion() {
        String osVersion = Build.VERSION.RELEASE;
        copyOnWrite();
        DeviceInfo.clearOsVersion((DeviceInfo) this.instance);
    }

    public final void clearPlatform() {
        copyOnWrite();
        DeviceInfo.clearPlatform((DeviceInfo) this.instance);
    }

    /**
     * Takes the generated Orientation enum, whose numbers map back to constants through forNumber,
     * the lookup that OrientationLiteMap and OrientationVerifier rely on.
     */
    public final void setOrientation(BidToken$ClientBidTokenComponents$Device$Orientation orientation) {
        copyOnWrite();
        DeviceInfo.setOrientation((DeviceInfo) this.instance, orientation);
    }

    public final void setManufacturer(String manufacturer) {
        copyOnWrite();
        DeviceInfo.setManufacturer((DeviceInfo) this.instance, manufacturer);
    }

    public final void setModel(String model) {
        copyOnWrite();
        DeviceInfo.setModel((DeviceInfo) this.instance, model);
    }

    public final void setOsVersion(String osVersion) {
        copyOnWrite();
        DeviceInfo.setOsVersion((DeviceInfo) this.instance, osVersion);
    }

    public final void setLanguage(String language) {
        copyOnWrite();
        DeviceInfo.setLanguage((DeviceInfo) this.instance, language);
    }

    public final void setTimezone(String timezone) {
        copyOnWrite();
        DeviceInfo.setTimezone((DeviceInfo) this.instance, timezone);
    }

    public final void clearTimezone() {
        copyOnWrite();
        DeviceInfo.clearTimezone((DeviceInfo) this.instance);
    }

    public final void setUserAgent(String userAgent) {
        copyOnWrite();
        DeviceInfo.setUserAgent((DeviceInfo) this.instance, userAgent);
    }

    public final void setCharging(boolean charging) {
        copyOnWrite();
        DeviceInfo.setCharging((DeviceInfo) this.instance, charging);
    }

    public final void setBundleId(String bundleId) {
        copyOnWrite();
        DeviceInfo.setBundleId((DeviceInfo) this.instance, bundleId);
    }

    /**
     * Connection type arrives as a raw int rather than an enum, so this builder applies no range
     * check to it.
     */
    public final void setConnectionType(int connectionType) {
        copyOnWrite();
        DeviceInfo.setConnectionType((DeviceInfo) this.instance, connectionType);
    }

    public final void setDeviceType(DeviceType deviceType) {
        copyOnWrite();
        DeviceInfo.setDeviceType((DeviceInfo) this.instance, deviceType);
    }

    public final void setMemoryClass(int memoryClass) {
        copyOnWrite();
        DeviceInfo.setMemoryClass((DeviceInfo) this.instance, memoryClass);
    }

    /**
     * Takes a long, unlike the int memory class, so values above Integer.MAX_VALUE fit without
     * truncation here.
     */
    public final void setTotalMemory(long totalMemory) {
        copyOnWrite();
        DeviceInfo.setTotalMemory((DeviceInfo) this.instance, totalMemory);
    }

    public final void setSdkVersion(String sdkVersion) {
        copyOnWrite();
        DeviceInfo.setSdkVersion((DeviceInfo) this.instance, sdkVersion);
    }

    public final void setInstallerId(String installerId) {
        copyOnWrite();
        DeviceInfo.setInstallerId((DeviceInfo) this.instance, installerId);
    }

    /**
     * Starts from the given default instance, which copyOnWrite duplicates before the first
     * change.
     */
    public DeviceInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
