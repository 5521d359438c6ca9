/*
 * Contract for a bitmap cache that is read and written with coil memory cache keys and cleared by
 * integer id.
 */
package cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface ImageCache {
    CacheEntry get(MemoryCache$Key key);
    void set(MemoryCache$Key key, Bitmap bitmap, Map extras);
    void remove(int id);
}
