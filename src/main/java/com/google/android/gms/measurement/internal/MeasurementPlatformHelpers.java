/*
 * Static one-line wrappers around Android platform calls for activity transitions, surfaces and
 * broadcasts, each forwarding its argument with fixed constants. They keep no state and need no
 * call order, so changing a constant changes behaviour at every call site.
 */
package com.google.android.gms.measurement.internal;

import android.app.Activity;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class MeasurementPlatformHelpers {
    public static void overrideActivityOpenTransition(Activity activity) {
        activity.overrideActivityTransition(1, 0, 0, 0);
    }

    public static void setSurfaceFollowsAttachment(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle options) {
        // A null permission argument means receivers need no particular permission to get this
        // broadcast.
        context.sendBroadcast(intent, null, options);
    }

    public static void clearActivityTransitions(Activity activity) {
        activity.overrideActivityTransition(0, 0, 0, 0);
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }
}
