package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * A utility class for resolving cache keys.
 */
public abstract class CacheKeyUtil {
    /**
     * Returns the cache key for {@code dataSpec}. If {@link DataSpec#key} is set then it is used,
     * otherwise {@link DataSpec#uri} is used.
     */
    public static String getCacheKey(DataSpec dataSpec) {
        // An explicit key takes priority, so two specs with different URIs but the same key share
        // one cache entry.
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }
}
