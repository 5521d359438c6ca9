package app.ads;

import ads.data.AdRequestBuilder;
import ads.data.NativeAd2;
import ads.network.ResultCallback;
import ads.rewarded.action.AdViewPresenter;

import app.ads.cache.ImageCacheRequest;
import ads.config.AppScopes;
import app.tasks.LoadCallback;

import com.opera.ads.error.AdException;
import com.opera.ads.nativeview.ImageLoader;
import com.opera.ads.nativeview.MediaSetter;

import kotlin.Result;

import kotlinx.coroutines.BuildersKt;

/**
 * Callback with two behaviours chosen by the constructor used: the (callback, appExt) constructor
 * sets mode 0, the (appExt, callback) constructor sets mode 1.
 */
public final class AdLoadContinuation implements ResultCallback {
    // 0: handles the ad load result, 1: handles the loaded native ad and its main image
    public final int mode;
    public final AppExt appExt;
    public final ImageFetchContinuation callback;

    public AdLoadContinuation(ImageFetchContinuation callback, AppExt appExt) {
        mode = 0;
        this.callback = callback;
        this.appExt = appExt;
    }

    @Override
    public final void invoke(Object o) {
        int i = mode;
        Result result = (Result) o;
        switch (i) {
            case 0:
                {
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
            default:
                {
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
        }
    }

    public AdLoadContinuation(AppExt appExt, ImageFetchContinuation callback) {
        mode = 1;
        this.appExt = appExt;
        this.callback = callback;
    }
}
