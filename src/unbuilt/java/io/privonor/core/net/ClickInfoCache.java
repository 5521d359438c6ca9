package io.privonor.core.net;

import io.privonor.sdk.connect.bridge.ApplicationClickInfo;
import io.privonor.storage.Storage;
import io.privonor.utils.Time;
import io.privonor.utils.TimeKt;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Keeps application click info loaded from storage.
 *
 */
public final class ClickInfoCache implements ClickInfoCacheContract {

    public static final Time cacheTtl = TimeKt.days(2L);
    public final Storage storage;
    /**
     * Volatile, so a replacement map is seen by other threads without locking.
     */
    public volatile Map<String, ApplicationClickInfo> clickInfoCache;
    public final UserAgreementState config;

    public ClickInfoCache(Storage storage, UserAgreementState config) {
        this.storage = storage;
        this.config = config;
        // Loaded once at construction from the key "rcc". An empty map is passed as the default.
        this.clickInfoCache = storage.getObjectMap("rcc", ApplicationClickInfo.class, MapsKt.emptyMap());
    }

}
