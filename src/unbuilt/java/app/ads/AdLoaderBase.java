/*
 * Base for ad loaders that bundles four shared collaborators: error info, request helper, cache
 * storage and registry. Each is set once by the constructor and is final, so subclasses read them
 * but never replace them.
 */
package app.ads;

import ads.analytics.AdRequestHelper;
import ads.config.AdErrorInfo;
import app.ads.cache.AdsCacheStorage;
import app.velmetro.AdRegistry;

public abstract class AdLoaderBase {
    public final AdErrorInfo errorInfo;
    public final AdRequestHelper requestHelper;
    public final AdsCacheStorage cacheStorage;
    public final AdRegistry registry;

    public AdLoaderBase(AdErrorInfo errorInfo, AdRequestHelper requestHelper, AdsCacheStorage cacheStorage, AdRegistry registry) {
        this.errorInfo = errorInfo;
        this.requestHelper = requestHelper;
        this.cacheStorage = cacheStorage;
        this.registry = registry;
    }
}
