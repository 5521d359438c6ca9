/*
 * Thin static wrappers over single platform calls: registering an attribution source, setting a
 * context on an audio track builder, setting a background-activity start mode on activity options,
 * and creating or labelling a topics request builder. No method keeps state.
 */
package androidx.privacysandbox.ads.adservices.topics;

import android.adservices.measurement.MeasurementManager;
import android.app.ActivityOptions;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwww(final MeasurementManager measurementManager, final Uri uri, final Executor executor, final OutcomeReceiver outcomeReceiver) {
        // Null is passed for the input-event argument, and the outcome arrives later on the
        // receiver through the given executor.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }

    public static void Wwwwwwwwww(final AudioTrack.Builder builder, final Context context) {
        builder.setContext(context);
    }

    public static ActivityOptions Wwwwwwwwwwwwwwwwwwwww(final ActivityOptions activityOptions) {
        // The mode is the fixed value 1, and the setter's result is returned so callers can keep
        // chaining.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static android.adservices.topics.GetTopicsRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(final android.adservices.topics.GetTopicsRequest.Builder builder) {
        // Writes a fixed SDK name onto the builder the caller passed in and returns the setter's
        // result.
        return builder.setAdsSdkName("AppLovin");
    }

    public static android.adservices.topics.GetTopicsRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new android.adservices.topics.GetTopicsRequest.Builder();
    }
}
