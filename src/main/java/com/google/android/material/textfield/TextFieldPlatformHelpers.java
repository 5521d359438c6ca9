/*
 * Static wrappers over Android platform APIs: emergency-number source checks, surface transaction
 * edits, image reader construction, notification delegation, an app-ops usage-stats query and
 * inset building. Each method makes a single forwarded call with fixed arguments and keeps no
 * state, so the methods can be called in any order by a caller that owns the objects passed in.
 */
package com.google.android.material.textfield;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.graphics.Insets;
import android.media.ImageReader;
import android.telephony.emergency.EmergencyNumber;
import android.view.SurfaceControl;
import android.webkit.WebView;

public abstract class TextFieldPlatformHelpers {
    /**
     * isFromSources takes a bitmask, and each isFromSourceFlag method passes a single bit (1, 2,
     * 4, 8 or 16), so each one asks about one source only.
     */
    public static boolean isFromSourceFlag4(EmergencyNumber emergencyNumber) {
        return emergencyNumber.isFromSources(4);
    }

    public static boolean isFromSourceFlag8(EmergencyNumber emergencyNumber) {
        return emergencyNumber.isFromSources(8);
    }

    public static boolean isFromSourceFlag16(EmergencyNumber emergencyNumber) {
        return emergencyNumber.isFromSources(16);
    }

    public static void doNothing() {
    }

    /**
     * This, hideSurface and setSurfaceLayerTop only queue a change on the transaction; nothing
     * changes on screen until the caller applies that transaction.
     */
    public static void showSurface(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl) {
        transaction.setVisibility(surfaceControl, true);
    }

    /**
     * After width and height come format, maximum image count and usage flags; this variant allows
     * 4 buffered images, while createPrivateImageReaderDeep uses the same format and usage but
     * allows 6.
     */
    public static ImageReader createPrivateImageReader(int width, int height) {
        return ImageReader.newInstance(width, height, 34, 4, 256L);
    }

    public static boolean isFromSourceFlag2(EmergencyNumber emergencyNumber) {
        return emergencyNumber.isFromSources(2);
    }

    public static void setSurfaceLayerTop(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl) {
        transaction.setLayer(surfaceControl, 1000);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static ImageReader createPrivateImageReaderDeep(int width, int height) {
        return ImageReader.newInstance(width, height, 34, 6, 256L);
    }

    public static boolean isFromSourceFlag1(EmergencyNumber emergencyNumber) {
        return emergencyNumber.isFromSources(1);
    }

    public static void clearWebViewRenderClient(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }

    public static void hideSurface(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl) {
        transaction.setVisibility(surfaceControl, false);
    }

    /**
     * Names a package allowed to post notifications on this app's behalf;
     * clearNotificationDelegate passes null to remove the delegate.
     */
    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * The result is an AppOpsManager mode value for the given uid and package name pair, not a
     * boolean.
     */
    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }

    public static ImageReader createRgbaImageReader(int width, int height) {
        return ImageReader.newInstance(width, height, 1, 3, 768L);
    }

    /**
     * Only the bottom edge is nonzero, so a bottomPadding of 24 yields insets (0, 0, 0, 24).
     */
    public static Insets createBottomInsets(int bottomPadding) {
        return Insets.of(0, 0, 0, bottomPadding);
    }
}
