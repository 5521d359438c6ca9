/*
 * Static wrappers around newer Android framework calls, each taking the object to act on and
 * applying one fixed setting or query. The ImageReader helpers split builder setup into separate
 * steps: create the builder with a width and height, then set usage, format and maximum image
 * count. Callers must apply these steps to the same builder before building it. The other helpers
 * build flag objects, query package info for two fixed package names, turn off auto handwriting on
 * a view, register a back callback, show or crop a surface, and block on a sync fence.
 */
package com.vungle.ads.internal.platform;

import app.window.BackInvokeCallback;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.view.SurfaceControl;
import android.window.OnBackInvokedDispatcher;

import io.flutter.embedding.android.FlutterView;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public static void Wwwwwwwwwwwwwwwwwwwwwww() {
    }

    public static PackageManager.ResolveInfoFlags Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return PackageManager.ResolveInfoFlags.of(0x10000);
    }

    public static PackageManager.ComponentInfoFlags Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return PackageManager.ComponentInfoFlags.of(0x8);
    }

    public static void Wwwwwwwwwwwwwwwwwwww(SurfaceControl.Builder builder) {
        builder.setHidden(false);
    }

    public static void Wwwwwwwwwwww(ImageReader.Builder builder) {
        builder.setUsage(256L);
    }

    public static void Wwwwwwwwwwwww(ImageReader.Builder builder) {
        builder.setImageFormat(34);
    }

    public static ImageReader.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwww(int width, int height) {
        return new ImageReader.Builder(width, height);
    }

    /**
     * This cap and the one in the next helper are alternatives; if both are called on one builder,
     * the one applied last takes effect.
     */
    public static void Wwwwwwwwwww(ImageReader.Builder builder) {
        builder.setMaxImages(4);
    }

    public static void Wwwwwwwwwwwwwwwwwwwww(ImageReader.Builder builder) {
        builder.setMaxImages(7);
    }

    public static void Wwwwwwwwwwwwwwww(FlutterView flutterView) {
        flutterView.setAutoHandwritingEnabled(false);
    }

    /**
     * Throws NameNotFoundException if the named package is not present, so callers must catch it.
     */
    public static PackageInfo Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PackageManager packageManager,
        PackageManager.PackageInfoFlags flags)
        throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("android", flags);
    }

    /**
     * Same query as above for a different fixed package name, with the same exception if that
     * package is absent.
     */
    public static PackageInfo Wwwwwwwwwwwwwww(PackageManager packageManager,
        PackageManager.PackageInfoFlags flags)
        throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("com.android.vending", flags);
    }

    public static void Wwwwwwwwwwwwwwwww(OnBackInvokedDispatcher onBackInvokedDispatcher,
        BackInvokeCallback callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void Wwwwwwwwwwwwwwwwwww(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl, Rect rect) {
        transaction.setCrop(surfaceControl, rect);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwww(SyncFence syncFence) {
        // Blocks the calling thread with no timeout until the fence signals, so calling it on the
        // main thread would stall the UI until then.
        syncFence.awaitForever();
    }

}
