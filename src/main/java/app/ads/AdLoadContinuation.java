package app.ads;

import ads.data.AdRequestBuilder;

import android.content.Context;

import tasks.TaskListener;
import ads.analytics.EventReporter;
import async.AdScopes;
import ads.network.ResultCallback;
import core.Components;
import download.Downloader;

import com.opera.ads.c.n$a;
import com.opera.ads.c.n$b;

import java.io.File;
import java.util.LinkedHashSet;

import kotlin.Result;

import kotlinx.coroutines.BuildersKt;

/**
 * One callback type serves three results, picked by mode: 0 handles the load result, 1 the icon
 * file, and any other value the media file.
 */
public final class AdLoadContinuation implements ResultCallback {
    // 0 handles the ad load result, 1 and 2 handle the downloaded files
    public final int mode;
    public final AdLoadAction loadAction;
    public final AdRequestBuilder ad;

    /**
     * Mode 0 only; the file-handling modes use the three-argument constructor.
     */
    public AdLoadContinuation(AdLoadAction loadAction, AdRequestBuilder ad) {
        mode = 0;
        this.loadAction = loadAction;
        this.ad = ad;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    AdLoadAction loadAction = this.loadAction;
                    AdRequestBuilder ad = this.ad;
                    // A Result holds either a value or a failure, so exactly one of the two
                    // branches below runs.
                    Object value = ((Result) obj).unbox_impl();
                    if (Result.isSuccess_impl(value)) {
                        // Moves to the post-load state before listeners hear of success, so
                        // onLoaded sees the new state.
                        loadAction.transition = loadAction.transition.copyForNetwork();
                        Context context = loadAction.context;
                        // Icon and media are fetched only when an icon URL is set; without one
                        // neither download starts.
                        if (ad.iconUrl != null) {
                            Downloader downloader = Components.downloader;
                            // Each download gets its own continuation, so a failed icon does not
                            // stop the media handling.
                            downloader.get(context).fetchIcon(new AdLoadContinuation(ad, loadAction, 1));
                            downloader.get(context).fetchMedia(new AdLoadContinuation(ad, loadAction, 2));
                        }
                        // Notify the component about the load completion
                        TaskListener adLoader = loadAction.adLoader;
                        if (adLoader != null) {
                            adLoader.onLoaded();
                        }
                    }
                    Throwable exceptionOrNull = Result.exceptionOrNull_impl(value);
                    if (exceptionOrNull != null) {
                        // On failure the state becomes skipped before onError is called.
                        loadAction.transition = loadAction.transition.asSkipped();
                        // Notify the component about the load error
                        TaskListener adLoader = loadAction.adLoader;
                        // A null adLoader means no one is told; the state change still happens.
                        if (adLoader != null) {
                            adLoader.onError(AdLoadError.Companion.toPublicError(exceptionOrNull));
                        }
                    }
                    return;
                }
            case 1:
                {
                    AdRequestBuilder ad = this.ad;
                    AdLoadBase loadBase = this.loadAction;
                    Object value = ((Result) obj).unbox_impl();
                    if (Result.isSuccess_impl(value)) {
                        // Success carries the downloaded File; handling continues on
                        // AdScopes.scope, not on the calling thread.
                        File file = (File) value;
                        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdScopes.scope,
                                null, null, new n$a(file, ad, null), 3);
                    }
                    // A failed icon download is only reported, as event 9004; the ad load itself
                    // is not failed.
                    if (Result.exceptionOrNull_impl(value) != null) {
                        EventReporter reporter = loadBase.adReporter;
                        if (reporter != null) {
                            LinkedHashSet set = EventReporter.eventCodes;
                            reporter.report(9004, null);
                        }
                    }
                    return;
                }
            // Every mode other than 0 and 1 is treated as the media download.
            default:
                {
                    AdRequestBuilder ad = this.ad;
                    AdLoadBase loadBase = this.loadAction;
                    Object value = ((Result) obj).unbox_impl();
                    if (Result.isSuccess_impl(value)) {
                        File file = (File) value;
                        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdScopes.scope,
                                null, null, new n$b(file, ad, null), 3);
                    }
                    // A failed media download is reported as event 9012.
                    if (Result.exceptionOrNull_impl(value) != null) {
                        EventReporter reporter = loadBase.adReporter;
                        if (reporter != null) {
                            LinkedHashSet set = EventReporter.eventCodes;
                            reporter.report(9012, null);
                        }
                    }
                    return;
                }
        }
    }

    public AdLoadContinuation(AdRequestBuilder ad, AdLoadAction loadAction, int mode) {
        this.mode = mode;
        this.ad = ad;
        this.loadAction = loadAction;
    }
}
