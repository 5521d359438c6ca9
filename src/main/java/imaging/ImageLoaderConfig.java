package imaging;

import android.content.Context;

import coil3.ComponentRegistry;
import coil3.Extras;
import coil3.ImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;

import kotlin.Lazy;

/**
 * The settings of the app's image loader, filled in before the loader is built. Each field may
 * stay null: the loader then keeps its own default for it.
 */
public final class ImageLoaderConfig {
    public final Context appContext;
    /** An Extras.Builder: values that every request gets unless it sets its own. */
    public Object extras;
    /** A Lazy of the MemoryCache. */
    public Object memoryCacheLazy;
    /** A Lazy of the DiskCache. */
    public Object diskCacheLazy;
    /** A ComponentRegistry. */
    public Object componentRegistry;

    public ImageLoaderConfig(Context context) {
        this.appContext = context.getApplicationContext();
        this.extras = new Extras.Builder();
    }

    /**
     * Builds a loader from these settings. The extras are copied, so later changes to them do not
     * reach a loader already built; the caches are still built on first use.
     */
    public ImageLoader newImageLoader() {
        ImageLoader.Builder builder = new ImageLoader.Builder(appContext);
        builder.getExtras().setAll(((Extras.Builder) extras).build());
        final Lazy memoryCache = (Lazy) memoryCacheLazy;
        if (memoryCache != null) {
            builder.memoryCache(() -> (MemoryCache) memoryCache.getValue());
        }
        final Lazy diskCache = (Lazy) diskCacheLazy;
        if (diskCache != null) {
            builder.diskCache(() -> (DiskCache) diskCache.getValue());
        }
        if (componentRegistry != null) {
            builder.components((ComponentRegistry) componentRegistry);
        }
        return builder.build();
    }
}
