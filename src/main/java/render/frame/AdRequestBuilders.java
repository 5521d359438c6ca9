/*
 * Static helpers that return fresh builders from the platform ad-services APIs: a signals-update
 * request builder bound to the given URI, and an empty ad-selection-from-outcomes config builder.
 */
package render.frame;

import android.adservices.adselection.AdSelectionFromOutcomesConfig;
import android.adservices.signals.UpdateSignalsRequest;
import android.net.Uri;

public abstract class AdRequestBuilders {

    public static void init() {}

    public static UpdateSignalsRequest.Builder newSignalsUpdateBuilder(Uri uri) {
        return new UpdateSignalsRequest.Builder(uri);
    }

    public static AdSelectionFromOutcomesConfig.Builder newOutcomesConfigBuilder() {
        return new AdSelectionFromOutcomesConfig.Builder();
    }
}
