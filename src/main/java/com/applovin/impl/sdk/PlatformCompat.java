/*
 * Static one-call wrappers over Android framework and Privacy Sandbox APIs, each fixing some
 * arguments so callers pass only what varies. None keeps state, and they can be called in any
 * order.
 */
package com.applovin.impl.sdk;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.concurrent.Executor;

public abstract class PlatformCompat {
    public static float dipToPixels(float f, DisplayMetrics displayMetrics) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 10 dp at a density of 2.0 gives 20 px.
        return TypedValue.applyDimension(1, f, displayMetrics);
    }

    public static ActivityOptions allowBackgroundActivityStarts(ActivityOptions activityOptions) {
        // Mode 1 is ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED, and the setter's own
        // return value is handed back.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static GetTopicsRequest.Builder setTopicsSdkName(GetTopicsRequest.Builder builder) {
        // The SDK name is a fixed string, so every request built through here reports the same
        // caller name.
        return builder.setAdsSdkName("AppLovin");
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // A null receiver permission requires no permission of receivers, and the bundle is passed
        // as the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void overrideEnterTransition(Activity activity) {
        // The two transition helpers differ only in the override type, 1 here and 0 below; both
        // pass 0 for the enter animation, exit animation and background color.
        activity.overrideActivityTransition(1, 0, 0, 0);
    }

    public static void overrideExitTransition(Activity activity) {
        activity.overrideActivityTransition(0, 0, 0, 0);
    }

    public static void registerAttributionSource(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // A null input event registers the source as a view rather than a click, and the outcome
        // is delivered to the receiver on the given executor.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }
}
