/*
 * Makes sure the MRAID script is on disk before template loading continues for an ad request. It
 * creates the request's cache directory if missing, then looks at the cache storage's lazily
 * resolved primary file. An existing file is passed on at once; otherwise the script is first
 * downloaded into that file. Both routes deliver the result to the same kind-0
 * MraidDownloadCallback.
 */
package app.ads;

import ads.analytics.EventReporter;

import android.content.Context;

import app.ads.cache.AdsCacheStorage;
import app.ads.cache.CachedFile;

import ads.network.ResultCallback;

import ads.data.AdRequestBuilder;

import app.download.BooleanFlag;
import app.download.MediaDownloader;

import java.io.File;

import kotlin.Lazy;
import kotlin.Result;

public final class MraidScriptLoader {
    public final Context context;

    public final EventReporter eventReporter;

    public final AdsCacheStorage settings;

    public MraidScriptLoader(Context context, AdsCacheStorage settings, EventReporter eventReporter) {
        this.context = context;
        this.settings = settings;
        this.eventReporter = eventReporter;
    }

    public final void loadMraidScript(AdRequestBuilder adRequestBuilder, ResultCallback resultCallback) {
        CachedFile cachedFile = adRequestBuilder.getCachedFile();
        File file = cachedFile.file;
        if (!file.exists()) {
            file.mkdirs();
        }
        AdsCacheStorage adsCacheStorage = this.settings;
        Lazy lazy = adsCacheStorage.lazyPrimary;
        MraidDownloadCallback mraidDownloadCallback = new MraidDownloadCallback(cachedFile, resultCallback, this, adRequestBuilder, 0);
        // An existing script skips the network entirely and invokes the callback synchronously on
        // the caller's thread.
        if (((CachedFile) lazy.getValue()).getFile().exists()) {
            Result.Companion companion = Result.Companion;
            mraidDownloadCallback.invoke(Result.box_impl(Result.constructor_impl((CachedFile) lazy.getValue())));
            return;
        }
        okhttp3.Wwwwwwwwwwwwww_2 httpClient = MediaDownloader.httpClient;
        // The download writes straight into the primary cached file, with a BooleanFlag starting
        // at false, and completion goes to a kind-2 ImageFetchContinuation wrapping the callback
        // and the storage.
        MediaDownloader.download("https://ads-cdn.example/a/js/mraid.js", ((CachedFile) lazy.getValue()).getFile(), new BooleanFlag(false), null, new ImageFetchContinuation(2, mraidDownloadCallback, adsCacheStorage));
    }
}
