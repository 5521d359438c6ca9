package io.bidmachine.util.cache;

import app.events.CacheEntryMeta;

import io.bidmachine.util.CacheEntryRef;

/**
 * Final fields, but the capabilities they point to stay mutable after construction.
 */
public final class CacheEntryConfig {

    public final OffloadCapabilities capabilities;

    public final CacheEntryMeta meta;

    public final CacheEntryRef ref;

    public CacheEntryConfig(OffloadCapabilities capabilities, CacheEntryMeta meta, CacheEntryRef ref) {
        this.capabilities = capabilities;
        this.meta = meta;
        this.ref = ref;
    }
}
