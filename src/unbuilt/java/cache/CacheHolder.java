/*
 * Pairs an ImageCache with an AdDataCompanion in two final fields set by the constructor.
 */
package cache;

import addata.AdDataCompanion;

public final class CacheHolder {
    public final ImageCache imageCache;
    public final AdDataCompanion adData;

    public CacheHolder(ImageCache imageCache, AdDataCompanion adData) {
        this.imageCache = imageCache;
        this.adData = adData;
    }
}
