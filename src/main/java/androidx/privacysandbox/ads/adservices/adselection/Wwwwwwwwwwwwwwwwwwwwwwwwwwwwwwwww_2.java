/*
 * Static helpers that each wrap one constructor of a platform ad-selection builder or request, so
 * call sites get a fresh object from their arguments. The three void methods have empty bodies and
 * do nothing, and no state is shared between calls.
 */
package androidx.privacysandbox.ads.adservices.adselection;

import android.adservices.common.AdFilters;
import android.adservices.common.AdTechIdentifier;
import android.adservices.common.FrequencyCapFilters;
import android.adservices.common.KeyedFrequencyCap;

import java.time.Duration;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwww() {
    }

    public static void Wwwwwwww() {
    }

    public static void Wwwwwwwwwww() {
    }

    /**
     * The two ints and the duration go to the builder in the same order they arrive, and the
     * caller still has to build the returned builder.
     */
    public static KeyedFrequencyCap.Builder Wwwwwwwwwwwwww(final int n, final int n2, final Duration duration) {
        return new KeyedFrequencyCap.Builder(n, n2, duration);
    }

    public static FrequencyCapFilters.Builder Wwwwwwwwwwwwwwwww() {
        return new FrequencyCapFilters.Builder();
    }

    public static AdFilters.Builder Wwwwwwwwwwwwwwwwwwww() {
        return new AdFilters.Builder();
    }

    public static android.adservices.adselection.UpdateAdCounterHistogramRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwww(final long n, final int n2, final AdTechIdentifier adTechIdentifier) {
        return new android.adservices.adselection.UpdateAdCounterHistogramRequest.Builder(n, n2, adTechIdentifier);
    }

    /**
     * Unlike its neighbours, this returns a finished request rather than a builder, made from the
     * single long argument.
     */
    public static android.adservices.adselection.ReportImpressionRequest Wwwwwwwwwwwwwwwwwwwwwwwwww(final long n) {
        return new android.adservices.adselection.ReportImpressionRequest(n);
    }

    /**
     * The long, both strings and the int are forwarded by position, so swapping the two String
     * arguments at a call site would compile and go unnoticed.
     */
    public static android.adservices.adselection.ReportEventRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(final long n, final String s, final String s2, final int n2) {
        return new android.adservices.adselection.ReportEventRequest.Builder(n, s, s2, n2);
    }

    public static android.adservices.adselection.PersistAdSelectionResultRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new android.adservices.adselection.PersistAdSelectionResultRequest.Builder();
    }
}
