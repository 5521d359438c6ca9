/*
 * Static helpers that each wrap one platform call: casting an object to the ad-selection manager
 * type, giving an AudioTrack builder a Context, and building ad-selection request and config
 * objects.
 */
package androidx.media3.exoplayer.audio;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.ReportImpressionRequest;
import android.content.Context;
import android.media.AudioTrack;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwww {
    public static void consumeAdSelectionManager(Object obj) {
        // The cast throws ClassCastException when obj is not an AdSelectionManager, and the result
        // is not used.
        AdSelectionManager manager = (AdSelectionManager) obj;
    }

    public static void applyContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void noOp() {
    }

    public static ReportImpressionRequest createReportImpressionRequest(long j, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(j, adSelectionConfig);
    }

    public static AdSelectionConfig.Builder createAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
