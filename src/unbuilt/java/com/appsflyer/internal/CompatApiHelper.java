/*
 * Groups static one-line wrappers around Android framework calls: configuring an
 * ImageReader.Builder, looking up packages and a content provider by fixed names, reading a typed
 * Messenger extra from an Intent, and registering back-navigation callbacks. No state is shared,
 * so the methods can be called in any order.
 */
package com.appsflyer.internal;

import com.appsflyer.internal.BackCallbackListener;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.media.ImageReader;
import android.os.Messenger;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatApiHelper {
    public static void configureImageUsage(ImageReader.Builder builder) {
        builder.setUsage(256L);
    }

    public static void configureImageFormat(ImageReader.Builder builder) {
        builder.setImageFormat(34);
    }

    public static PackageInfo getPlayStorePackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package with this name is installed, so the caller
        // must handle that case.
        return packageManager.getPackageInfo("com.android.vending", flags);
    }

    public static void registerFacebookBackCallback(
            OnBackInvokedDispatcher dispatcher,
            com.facebook.ads.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww callback) {
        // Priority 0 equals OnBackInvokedDispatcher.PRIORITY_DEFAULT, so this callback does not
        // take precedence over overlay-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher,
            BackCallbackListener callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void configureMaxImages(ImageReader.Builder builder) {
        builder.setMaxImages(6);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // The typed getParcelableExtra returns null when the extra is missing or is not a
        // Messenger; the result is returned as Object.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static ProviderInfo resolveHuaweiAppMarketProvider(
            PackageManager packageManager,
            PackageManager.ComponentInfoFlags flags) {
        // resolveContentProvider returns null when no provider has this authority, so callers must
        // check the result.
        return packageManager.resolveContentProvider(
                "com.huawei.appmarket.commondata", flags);
    }

    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        // A flag value of 0 requests no optional component details.
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static PackageInfo getAndroidPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("android", flags);
    }
}
