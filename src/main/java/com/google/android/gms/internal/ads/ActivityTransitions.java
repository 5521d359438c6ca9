/*
 * Thin static wrappers over Android platform calls: they enable identity sharing on broadcast
 * options, convert a pixel value to dips, zero the activity open and close transition overrides,
 * tie a surface's lifecycle to view attachment, send a broadcast with options and no receiver
 * permission, and create a named surface sync group. The methods share no state and can be called
 * in any order.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class ActivityTransitions {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    /**
     * deriveDimension treats value as pixels and converts it to dips using the display density;
     * for example 30 pixels at density 2.0 give 15.
     */
    public static float toDimension(float value, DisplayMetrics displayMetrics) {
        return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics);
    }

    public static void overrideClose(Activity activity) {
        // The three zeros are the enter animation, the exit animation and the background color
        // passed to the close override.
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0, 0);
    }

    public static void overrideOpen(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0, 0);
    }

    public static void setLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }

    public static void sendBroadcast(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }

    public static SurfaceSyncGroup createSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
