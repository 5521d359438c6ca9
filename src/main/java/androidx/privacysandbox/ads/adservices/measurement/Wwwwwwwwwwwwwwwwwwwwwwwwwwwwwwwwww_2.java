/*
 * Static factories that return new Android AdServices builders for a topics request, web source
 * registration, web trigger registration and web trigger params. Each constructor argument is
 * passed through unchanged.
 */
package androidx.privacysandbox.ads.adservices.measurement;

import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;

import java.util.List;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static GetTopicsRequest.Builder Wwwwwwwwwwwwwwwwwwwwwww() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * The params argument is a raw List, so the compiler does not check its element type at this
     * call, and it reaches the platform builder as given.
     */
    public static android.adservices.measurement.WebSourceRegistrationRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(List params, Uri topOriginUri) {
        return new android.adservices.measurement.WebSourceRegistrationRequest.Builder(params, topOriginUri);
    }

    public static android.adservices.measurement.WebTriggerRegistrationRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwww(List params, Uri destinationUri) {
        return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(params, destinationUri);
    }

    public static android.adservices.measurement.WebTriggerParams.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwww(Uri registrationUri) {
        return new android.adservices.measurement.WebTriggerParams.Builder(registrationUri);
    }

    public static void Wwwww() {
    }

    public static void Wwwwww() {
    }

    public static void Wwwwwwww() {
    }

    public static void Wwwwwwwwwwwww() {
    }
}
