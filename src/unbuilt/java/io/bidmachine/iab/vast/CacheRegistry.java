package io.bidmachine.iab.vast;

import android.text.TextUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Weakly held registry of {@link CacheLoader} objects, looked up by their key.
 */
public abstract class CacheRegistry {

    /**
     * Only the keys are used. An entry disappears once its loader is no longer strongly referenced
     * elsewhere.
     */
    public static final WeakHashMap<CacheLoader, Object> entries = new WeakHashMap<>();

    /**
     * @param key key to look for
     * @return the registered {@link CacheLoader} with the given key, or null if the key
     * is empty or no such entry exists
     */
    public static synchronized CacheLoader findByKey(final String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The scan holds the class lock. Changing entries elsewhere during iteration can throw
        // ConcurrentModificationException. The first match wins if keys repeat.
        for (Map.Entry<CacheLoader, Object> entry : entries.entrySet()) {
            final CacheLoader cacheKey = entry.getKey();
            if (cacheKey.key.equals(key)) {
                return cacheKey;
            }
        }
        return null;
    }

}
