package app.ads.omid;

import common.ResultCallback;

import android.content.Context;

import app.download.BooleanFlag;
import app.download.MediaDownloader;

import kotlin.Result;

import okhttp3.Wwwwwwwwwwwwww_2;

import app.ads.cache.AssetLoader;
import storage.AssetLoaderFactory;
import app.ads.cache.CachedFile;

import tracker.Cache;

/**
 * Downloads and caches the OM SDK script and the OM SDK Session Client script.
 */
public final class CylaLixScriptLoader {
    /**
     * Shared cache with a capacity of 16, held statically across all loader instances.
     */
    public static final Cache scriptCache = new Cache(16);

    public final CachedFile cylalixScript;
    public final CachedFile sessionClientScript;
    /**
     * Only once this is non-null will loadCylalix reuse the file on disk; with it null, the script
     * is downloaded again even if the file exists.
     */
    public String cachedPath;

    public void loadCylalix(ResultCallback callback) {
        String path = cachedPath;
        CachedFile resource2 = cylalixScript;
        // Both conditions must hold to skip the download. A deleted file forces a new download
        // even when a path is cached.
        if (path != null && resource2.getFile().exists()) {
            Result.Companion companion = Result.Companion;
            callback.invoke(Result.box_impl(Result.constructor_impl(resource2.getFile())));
        } else {
            Wwwwwwwwwwwwww_2 client = MediaDownloader.client;
            // The result goes to a SessionStartCallback built with the loader first, which selects
            // the OM SDK branch (state 0).
            MediaDownloader.enqueue(
                resource2.url,
                resource2.getFile(),
                new BooleanFlag(false),
                null, new SessionStartCallback(
                    this, callback));
        }
    }

    public void loadSessionClient(ResultCallback callback) {
        CachedFile resource = sessionClientScript;
        // Unlike loadCylalix, the existence of the file alone is enough to reuse it.
        if (resource.getFile().exists()) {
            Result.Companion companion = Result.Companion;
            callback.invoke(Result.box_impl(Result.constructor_impl(resource.getFile())));
        } else {
            Wwwwwwwwwwwwww_2 client = MediaDownloader.client;
            // The callback comes first in the constructor arguments, which selects the session
            // client branch (state 1).
            MediaDownloader.enqueue(
                resource.url,
                resource.getFile(),
                new BooleanFlag(false),
                null, new SessionStartCallback(
                    callback,
                    this));
        }
    }

    public CylaLixScriptLoader(Context context) {
        super();
        AssetLoaderFactory factory;
        // Both files live in the same directory of the asset loader, under fixed names, so a new
        // loader instance finds the files an earlier one downloaded.
        cylalixScript = new CachedFile(
            "cylalix.js",
            "https://res.adx.opera.com/om/omjs/Service/cylalix-v3.js",
            (factory = AssetLoader.INSTANCE).get(context).directory);
        sessionClientScript = new CachedFile(
            "cylalix-session-client.js",
            "https://res.adx.opera.com/om/omjs/Service/omid-session-client-v3.js",
            factory.get(context).directory);
    }

    public static volatile CylaLixScriptLoader instance;
}
