package io.privonor.core.net;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;

/**
 * Snapshot of device and app attributes.
 *
 */
public final class DeviceSnapshot implements DeviceInfoSource {

	public final BundleStore deviceInfo;

	/**
	 * Battery charge as a percentage of the battery scale.
	 */
	public final double batteryLevel;

	public final Point screenSize;

	public final boolean charging;

	public final String locale;

	public final boolean isVpnActive;

	public final String networkType;

	public final String carrierName;

	public final CharSequence appLabel;

	public final PackageInfo packageInfo;

    public DeviceSnapshot(BundleStore deviceInfo, double batteryLevel, Point screenSize, boolean charging, String string, boolean isVpnActive, String networkType, String carrierName, CharSequence appLabel, PackageInfo packageInfo) {
        this.deviceInfo = deviceInfo;
        this.batteryLevel = batteryLevel;
        this.screenSize = screenSize;
        this.charging = charging;
        // The constructor's unnamed string parameter is stored as locale.
        this.locale = string;
        this.isVpnActive = isVpnActive;
        this.networkType = networkType;
        this.carrierName = carrierName;
        this.appLabel = appLabel;
        this.packageInfo = packageInfo;
    }

    /**
     * Reads Build.CPU_ABI at call time rather than from the captured values. It reports the
     * running device's primary ABI.
     */
    public final String getCpuAbi() {
        return Build.CPU_ABI;
    }
}
