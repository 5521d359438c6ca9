/*
 * Holds the on-disk layout for cached ad files: a cache directory in the app's no-backup files
 * area with a download subdirectory inside it. It also holds two lazily built values whose
 * initializers receive this storage.
 */
package app.ads.cache;

import android.content.Context;

import com.opera.ads.e.b$b;
import com.opera.ads.e.b$c;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

final public class AdsCacheStorage   {

    public final String subDir;
    public final File cacheDir;
    public final File downloadDir;

    public final Lazy lazyPrimary;
    public final Lazy lazySecondary;

    public static volatile AdsCacheStorage instance;

    public static final AssetLoader companion = new AssetLoader();

    public AdsCacheStorage(Context context) {
        // getNoBackupFilesDir keeps these files out of Android automatic backup.
        cacheDir = new File(context.getNoBackupFilesDir(), "opera_ads");
        subDir = "ads";

        downloadDir = new File(cacheDir, "download");
        
        lazyPrimary = LazyKt.lazy(new b$c(AdsCacheStorage.this));
        lazySecondary = LazyKt.lazy(new b$b(AdsCacheStorage.this));
    }

}
