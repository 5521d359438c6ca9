/*
 * Takes a snapshot of device facts and packs them into a DeviceInfo: build strings, a tablet flag,
 * OS level, language, carrier name, screen density and boot time. Nullable Build fields and the
 * carrier name fall back to empty strings. The tablet flag comes from a lazy value that is
 * computed once per provider and reused on later calls. Boot time is estimated from the wall clock
 * minus the time elapsed since boot.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.moloco.sdk.internal.AssetsLazyInitializer;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DeviceInfoProvider2 {
    public final Context context;
    public final Lazy flagLazy;

    public DeviceInfoProvider2(Context context) {
        this.context = context;
        // The initializer runs on the first getValue call, inside collectDeviceInfo, and its
        // result is cached for every later call on this provider.
        this.flagLazy = LazyKt.lazy(new AssetsLazyInitializer(this, 6));
    }

    public final DeviceInfo collectDeviceInfo() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "";
        }
        String model = Build.MODEL;
        if (model == null) {
            model = "";
        }
        String hardware = Build.HARDWARE;
        if (hardware == null) {
            hardware = "";
        }
        // The cached value is cast to Boolean, so its initializer must produce a Boolean or this
        // cast throws.
        boolean isTablet = ((Boolean) flagLazy.getValue()).booleanValue();
        String osVersion = Build.VERSION.RELEASE;
        int apiLevel = Build.VERSION.SDK_INT;
        String language = Locale.getDefault().getLanguage();
        // getSystemService can return null when the service is missing, in which case the carrier
        // name stays empty.
        TelephonyManager telephonyManager = (TelephonyManager) ContextCompat.getSystemService(context, TelephonyManager.class);
        String carrierName = "";
        if (telephonyManager != null) {
            String name = telephonyManager.getNetworkOperatorName();
            if (name != null) {
                carrierName = name;
            }
        }
        // Uses system resources rather than the context's, so the density is the default display
        // density and ignores the app's own configuration.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Example: a wall clock of 1,000,000 ms with 400,000 ms since boot gives a boot time of
        // 600,000 ms after the epoch, and the result moves if the user changes the clock.
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        String hardwareNonNull = hardware == null ? "" : hardware;
        String brand = Build.BRAND;
        if (brand == null) {
            brand = "";
        }
        // Arguments are positional and must line up with the order of DeviceInfo's constructor
        // parameters.
        return new DeviceInfo(manufacturer, model, hardwareNonNull, isTablet, apiLevel, language, carrierName, density, bootTime, hardware, brand);
    }
}
