/*
 * Static helpers: one empty method that does nothing, and one that returns a new fetch-and-join
 * custom-audience request builder seeded with the given Uri.
 */
package androidx.privacysandbox.ads.adservices.customaudience;

import android.net.Uri;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwww() {
    }

    public static android.adservices.customaudience.FetchAndJoinCustomAudienceRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final Uri uri) {
        return new android.adservices.customaudience.FetchAndJoinCustomAudienceRequest.Builder(uri);
    }
}
