/*
 * Static wrappers over individual Android platform calls, each fixing some arguments so callers
 * pass only what varies. They hold no state and need no particular call order.
 */
package com.applovin.impl.sdk;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.media.RouteDiscoveryPreference;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.gms.internal.ads.zzgwt;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class SystemApiHelper {
    public static FileDescriptor createMemoryFd() throws ErrnoException {
        // Flags 0 set no memfd options, and the name only labels the anonymous file; the returned
        // descriptor belongs to the caller to close.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static void getMaxIpcSizeBytes() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // Null supplies no AssetsProvider, so file-based resources get no override provider.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static void clearWindowInsetsCallback(View view) {
        // Passing null removes any insets-animation callback previously set on the view.
        view.setWindowInsetsAnimationCallback(null);
    }

    public static void warmUp() {
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(34);
    }

    public static AccessibilityEvent newAccessibilityEvent(int i) {
        return new AccessibilityEvent(i);
    }

    public static RouteDiscoveryPreference.Builder newRouteDiscoveryBuilder(zzgwt features) {
        // The features value becomes the preferred-features list, with active scanning turned off.
        return new RouteDiscoveryPreference.Builder(features, false);
    }

    public static void buildRouteDiscovery(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager, String str, int i) {
        // Pid 0 matches every process of the package, and i caps how many exit records come back.
        return activityManager.getHistoricalProcessExitReasons(str, 0, i);
    }
}
