/*
 * Static factories for Android AdServices builders: an empty custom audience builder, an empty
 * measurement deletion request builder, and a web source params builder seeded with the given URI.
 */
package androidx.privacysandbox.ads.adservices.customaudience;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static android.adservices.customaudience.CustomAudience.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new android.adservices.customaudience.CustomAudience.Builder();
    }

    public static DeletionRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceParams.Builder Wwwwwwwwwwwwwwwwww(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }
}
