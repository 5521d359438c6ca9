/*
 * Downloads a URL into a file unless the shared activeFiles set already holds that file, in which
 * case a DispatchRunnable carrying false is posted to the main thread and nothing is requested.
 * Otherwise it builds a candidate URL list, appends the same URL re-pointed at each usable
 * fallback host, and hands the list, starting index zero and first entry to a DownloadCallback,
 * which HttpClientFactory.enqueue receives with two configurers built from the certificate flag.
 */
package app.download;

import ads.dispatch.DispatchRunnable;
import ads.network.MainThreadHelper;
import ads.network.ResultCallback;
import com.opera.ads.download.RequestSettingsConfigurer;
import com.opera.ads.download.ZeroTimeoutConfigurer;
import downloads.DownloadCallback;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.Wwwwwwwwwwwwww_2;

public abstract class MediaDownloader {
    /**
     * Shared by all callers through a synchronized wrapper, so the add at the start of download is
     * one atomic check for a file already present.
     */
    public static final Set activeFiles;
    public static final Wwwwwwwwwwwwww_2 dispatcher;

    static {
        Wwwwwwwwwwwwww_2 configuredDispatcher = new Wwwwwwwwwwwwww_2();
        configuredDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(20);
        configuredDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(10);
        dispatcher = configuredDispatcher;
        activeFiles = Collections.synchronizedSet(new LinkedHashSet());
    }

    public static void download(String url, File file, BooleanFlag ignoreCertificate, Set fallbackHosts, ResultCallback resultCallback) {
        if (!activeFiles.add(file)) {
            MainThreadHelper.postToMainThread(new DispatchRunnable(4, resultCallback, false, file));
            return;
        }
        ArrayList urls = CollectionsKt.Kkkkkkkkkk(url);
        // A null or empty fallback set skips this block, and a URL that fails to parse or has no
        // authority adds no fallbacks either.
        if (fallbackHosts != null && !fallbackHosts.isEmpty()) {
            String authority = null;
            try {
                Uri uri = Uri.parse(url);
                authority = uri.getAuthority();
            } catch (Exception ignored) {}
            if (authority != null && !StringsKt.Wwwwww(authority)) {
                for (String host : (Set<String>) fallbackHosts) {
                    if (!StringsKt.Wwwwwwwwwwwww(host, authority, true)) {
                        String fallbackUrl = null;
                        try {
                            Uri.Builder builder = Uri.parse(url).buildUpon();

                            // Same URL, served from the fallback host
                            fallbackUrl = builder.authority(host).build().toString();
                        } catch (Exception ignored) {}
                        // A host that makes the rebuild throw is dropped without stopping the
                        // download.
                        if (fallbackUrl != null) {
                            urls.add(fallbackUrl);
                        }
                    }
                }
            }
        }
        String primaryUrl = (String) urls.get(0);
        DownloadCallback downloadCallback = new DownloadCallback(file, 0, urls, resultCallback, ignoreCertificate, primaryUrl);
        HttpClientFactory clientFactory = HttpClientFactory.INSTANCE;
        HttpClientFactory.enqueue(primaryUrl, new RequestSettingsConfigurer(ignoreCertificate), new ZeroTimeoutConfigurer(ignoreCertificate), downloadCallback);
    }
}
