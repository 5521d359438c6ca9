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
import ads.data.NativeAd2;
import ads.rewarded.action.AdViewPresenter;
import app.ads.cache.ImageCacheRequest;
import ads.config.AppScopes;
import app.tasks.LoadCallback;
import com.opera.ads.error.AdException;
import com.opera.ads.nativeview.ImageLoader;
import com.opera.ads.nativeview.MediaSetter;

/**
 * One callback type serves five results, picked by mode: 0 handles the load result, 1 the icon
 * file, 3 the result of an AppExt load (the (callback, appExt) constructor), 4 the loaded native ad
 * and its main image (the (appExt, callback) constructor), and any other value the media file.
 */
public final class AdLoadContinuation implements ResultCallback {
    // 0 handles the ad load result, 1 and 2 handle the downloaded files
    public final int mode;
    public final AdLoadAction loadAction;
    public final AdRequestBuilder ad;
    public final AppExt appExt;
    public final ImageFetchContinuation callback;

    /**
     * Mode 0 only; the file-handling modes use the three-argument constructor.
     */
    public AdLoadContinuation(AdLoadAction loadAction, AdRequestBuilder ad) {
        mode = 0;
        this.loadAction = loadAction;
        this.ad = ad;
        this.appExt = null;
        this.callback = null;
    }

    public AdLoadContinuation(ImageFetchContinuation callback, AppExt appExt) {
        mode = 3;
        this.callback = callback;
        this.appExt = appExt;
        this.loadAction = null;
        this.ad = null;
    }

    public AdLoadContinuation(AppExt appExt, ImageFetchContinuation callback) {
        mode = 4;
        this.appExt = appExt;
        this.callback = callback;
        this.loadAction = null;
        this.ad = null;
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
            case 3:
                {
                    Result result = (Result) obj;
                    // The inner callback sees the raw result first, so it runs before the
                    // presenter exists or any listener is told.
                    callback.invoke(result);
                    Object value = result.unbox_impl();
                    boolean success = Result.isSuccess_impl(value);
                    AppExt ad = appExt;
                    if (success) {
                        // Only reached on success, so the value is the unboxed AdRequestBuilder,
                        // not a failure wrapper.
                        AdRequestBuilder adRequestBuilder = (AdRequestBuilder) value;
                        ad.presenter = new AdViewPresenter(adRequestBuilder,
                                ad.reporter, new MediaSetter(ad),
                                ad.config);
                        LoadCallback loadCallback = ad.loadCallback;
                        if (loadCallback != null) {
                            loadCallback.onLoaded();
                        }
                    }
                    // A result is either success or failure, so at most one of onLoaded and
                    // onError fires.
                    Throwable error = Result.exceptionOrNull_impl(value);
                    if (error != null) {
                        LoadCallback loadCallback = ad.loadCallback;
                        if (loadCallback != null) {
                            loadCallback.onError(AppUtils.errors.toPublicError(error));
                        }
                    }
                    return;
                }
            case 4:
                {
                    Result result = (Result) obj;
                    Object value = result.unbox_impl();
                    // A failed result becomes null here, so the failure path below handles both a
                    // failed load and a missing ad.
                    NativeAd2 nativeAd = (NativeAd2) (Result.isFailure_impl(value) ? null : value);
                    AppExt ad = appExt;
                    ImageFetchContinuation imageCallback = callback;
                    Throwable error;
                    if (nativeAd != null) {
                        ImageCacheRequest mainImage = (ImageCacheRequest) nativeAd.mainImage.getValue();
                        if (mainImage != null) {
                            // On success the inner callback runs before the image load is
                            // launched, and this path returns without calling onError.
                            imageCallback.invoke(result);
                            BuildersKt.launch$default(AppScopes.appScope,
                                    null, null, new ImageLoader(ad, mainImage, null), 3);
                            return;
                        }
                        error = new AdException(9006, "Main image is missing after a successful download");
                    } else {
                        error = null;
                    }
                    // The original load failure takes priority over the 9006 missing-image error;
                    // code -1 is used only when neither exists.
                    Throwable failure = Result.exceptionOrNull_impl(result.unbox_impl());
                    if (failure == null) {
                        if (error == null) {
                            error = new AdException(-1, null, 2, null);
                        }
                    } else {
                        error = failure;
                    }
                    // The inner callback always receives a failure on this path, even when the
                    // load itself succeeded but had no main image.
                    imageCallback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    LoadCallback loadCallback = ad.loadCallback;
                    if (loadCallback != null) {
                        loadCallback.onError(AppUtils.errors.toPublicError(error));
                    }
                    return;
                }
            // Every mode other than 0, 1, 3 and 4 is treated as the media download.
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
        this.appExt = null;
        this.callback = null;
    }
}
