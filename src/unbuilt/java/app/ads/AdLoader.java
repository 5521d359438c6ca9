/*
 * Adds nothing to AdLoaderBase; it only passes the error info, request helper, cache storage and
 * install tracker to the base constructor.
 */
package app.ads;

import ads.analytics.AdRequestHelper;
import ads.config.AdErrorInfo;
import app.velmetro.InstallTracker;
import app.ads.cache.AdsCacheStorage;

public final class AdLoader extends AdLoaderBase {

    public AdLoader(AdErrorInfo adErrorInfo,
            AdRequestHelper adRequestHelper,
            AdsCacheStorage adsCacheStorage,
            InstallTracker installTracker) {
        super(adErrorInfo, adRequestHelper, adsCacheStorage, installTracker);
    }
}
