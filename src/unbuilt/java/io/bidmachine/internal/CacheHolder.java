/*
 * Wraps one CacheReference in an immutable field set once at construction.
 */
package io.bidmachine.internal;

import io.bidmachine.util.cache.CacheReference;

public final class CacheHolder {

    public final CacheReference cache;

    public CacheHolder(CacheReference cache) {
        this.cache = cache;
    }
}
