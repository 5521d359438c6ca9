package app.ads;

import data.AdData;
import ads.data.AdRequestBuilder;
import ads.analytics.EventReporter;

import android.content.Context;

import app.ads.cache.AdsCacheStorage;

/**
 * Base for load actions whose onAdLoaded hands the loaded ad to a MraidScriptLoader and resumes in
 * AdLoadContinuation with mode 0.
 */
public abstract class AdLoadAction extends AdLoadBase {
    public AdLoadAction(Context context, AdLoaderBase adLoader) {
        super(context, adLoader);
    }

    @Override
    public final void onAdLoaded(AdData adData) {
        // The cast throws ClassCastException if the loaded data is not an AdRequestBuilder.
        AdRequestBuilder ad = (AdRequestBuilder) adData;
        AdsCacheStorage cache = AdManager.cacheStorage;
        EventReporter reporter = adReporter;
        Context context = this.context;
        new MraidScriptLoader(context, cache, reporter).loadMraidScript(ad, new AdLoadContinuation(this, ad));
    }
}
