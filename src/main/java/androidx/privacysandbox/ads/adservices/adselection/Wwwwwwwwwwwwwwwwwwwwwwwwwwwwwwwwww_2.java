/*
 * Static factories that create Android ad-selection request objects and builders by passing their
 * arguments straight to the platform constructors. No state is kept, and each call returns a new
 * instance.
 */
package androidx.privacysandbox.ads.adservices.adselection;

import android.adservices.common.AdFilters;
import android.adservices.common.AdTechIdentifier;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwww() {
    }

    public static void Wwwwwwwwwww() {
    }

    public static AdFilters.Builder Wwwwwwwwwwwwwww() {
        return new AdFilters.Builder();
    }

    /**
     * The three arguments go to the platform builder constructor in the same order they arrive, so
     * callers only need to set any optional fields before build().
     */
    public static android.adservices.adselection.UpdateAdCounterHistogramRequest.Builder Wwwwwwwwwwwwwwwwwwww(long adSelectionId,
            int adEventType, AdTechIdentifier callerAdTech) {
        return new android.adservices.adselection.UpdateAdCounterHistogramRequest.Builder(adSelectionId, adEventType, callerAdTech);
    }

    /**
     * Unlike the other factories, this one returns a finished request rather than a builder.
     */
    public static android.adservices.adselection.ReportImpressionRequest Wwwwwwwwwwwwwwwwwwwww(long adSelectionId) {
        return new android.adservices.adselection.ReportImpressionRequest(adSelectionId);
    }

    public static android.adservices.adselection.ReportEventRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwww(long adSelectionId,
            String eventKey, String eventData, int reportingDestinations) {
        return new android.adservices.adselection.ReportEventRequest.Builder(adSelectionId, eventKey, eventData, reportingDestinations);
    }

    /**
     * The no-argument builders start empty, and the caller must fill in the required fields before
     * calling build().
     */
    public static android.adservices.adselection.PersistAdSelectionResultRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new android.adservices.adselection.PersistAdSelectionResultRequest.Builder();
    }

    public static android.adservices.adselection.GetAdSelectionDataRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new android.adservices.adselection.GetAdSelectionDataRequest.Builder();
    }
}
