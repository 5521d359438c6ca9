/*
 * Thin static wrappers that build ad selection platform objects, such as a ReportImpressionRequest
 * pairing an ad selection id with its config, or an empty AdSelectionConfig builder the caller
 * fills before build(); none holds state.
 */
package androidx.privacysandbox.ads.adservices.adid;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.ReportImpressionRequest;

// API compatibility helpers for ad selection configuration and impression reporting.
public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void checkAdSelectionManager(Object obj) {
        // The cast throws ClassCastException when obj is a non-null object of another type, while
        // null passes through.
        AdSelectionManager adSelectionManager = (AdSelectionManager) obj;
    }

    public static void noOpAdSelection() {
    }

    public static ReportImpressionRequest createReportImpressionRequest(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    public static AdSelectionConfig.Builder createAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
