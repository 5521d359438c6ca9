/*
 * Static wrappers around typed platform calls: class-checked intent extras, flags objects and
 * back-callback registration. Each one fixes a constant key, package name, authority or flag
 * value, so callers pass only the receiver. The typed extra reads return null when the key is
 * absent or the value is not of the given class.
 */
package com.applovin.adview;

import navigation.BackCallbackListener;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.media.ImageReader;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.facebook.ads.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import java.io.Serializable;
import java.util.HashMap;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public static Object Wwwww(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT", ComponentName.class);
    }

    public static PackageManager.ComponentInfoFlags Wwwwww() {
        return PackageManager.ComponentInfoFlags.of(8);
    }

    /**
     * Throws NameNotFoundException if the fixed package is not installed, so callers must catch
     * it.
     */
    public static PackageInfo Wwwwwww(PackageManager pm, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo("com.android.vending", flags);
    }

    /**
     * These three overloads all register at priority 0 and differ only in the callback's declared
     * type.
     */
    public static void Wwwwwwwww(OnBackInvokedDispatcher dispatcher, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void Wwwwwwwwww(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void Wwwwwwwwwww(OnBackInvokedDispatcher dispatcher, BackCallbackListener callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    /**
     * Allows at most six images to be acquired from the reader at the same time.
     */
    public static void Wwwwwwwwwwwww(ImageReader.Builder builder) {
        builder.setMaxImages(6);
    }

    public static Object Wwwwwwwwwwwwwww(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Serializable Wwwwwwwwwwwwwwwww(Intent intent) {
        return intent.getSerializableExtra("payload", HashMap.class);
    }

    /**
     * Returns null when no provider is registered under the fixed authority, so the result needs a
     * null check.
     */
    public static ProviderInfo Wwwwwwwwwwwwwwwwwwwwwwwwwww(PackageManager pm, PackageManager.ComponentInfoFlags flags) {
        return pm.resolveContentProvider("com.huawei.appmarket.commondata", flags);
    }

    /**
     * Empty flag set, for lookups that need no extra data.
     */
    public static PackageManager.PackageInfoFlags Wwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ComponentInfoFlags Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return PackageManager.ComponentInfoFlags.of(0);
    }

    public static PackageInfo Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PackageManager pm, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo("android", flags);
    }

}
