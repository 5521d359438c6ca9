/*
 * Handles the result of an async load step, with the stored mode choosing which of three branches
 * runs. Each branch unwraps a Kotlin Result and acts on success or failure. Mode 0 handles an ad
 * load: it moves the ad's state to loaded or failed and may start script loading. Mode 1 handles
 * an image download: it starts SizeLoader or reports error 9001 with the URL. Any other mode
 * passes a loaded image or an AdException with code 9003 to an asset callback.
 */
package app.ads;

import ads.analytics.EventReporter;
import ads.data.AdResponse;
import ads.data.NativeAd2;
import ads.network.ResultCallback;

import app.ads.cache.ImageAsset;
import app.ads.cache.ImageCacheRequest;
import app.ads.cache.LoadedImage;
import app.ads.omid.Services;
import ads.config.AppScopes;
import app.download.DownloadReceipt;

import com.opera.ads.error.AdException;
import com.opera.ads.nativeview.SizeLoader;

import kotlin.Result;

import kotlinx.coroutines.BuildersKt;

public final class ImageFetchContinuation implements ResultCallback {
    // Selects which pair of captured values this callback works on
    public final int mode;
    /**
     * The types held here depend on mode: ad and response for 0, ad and cache request for 1, asset
     * callback and image asset otherwise; a mismatched pair throws ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;

    public ImageFetchContinuation(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * o must be a boxed Result; a Result is either success or failure, so exactly one of each
     * branch's two if blocks runs.
     */
    @Override
    public final void invoke(Object o) {
        switch (mode) {
            case 0:
                {
                    BaseAd ad = (AppExt) first;
                    AdResponse response = (NativeAd2) second;
                    Object value = ((Result) o).unbox_impl();
                    if (Result.isSuccess_impl(value)) {
                        ad.state = ad.state.onLoaded();
                        // Script loading starts only on success and only when the response carries
                        // verification data.
                        if (response.verification != null) {
                            Services.instance.loadSessionClient(ad.context)
                                    .launch(new ScriptLoadCallback(ad,
                                    1));
                        }
                    }
                    if (Result.exceptionOrNull_impl(value) != null) {
                        ad.state = ad.state.onFailed();
                    }
                    return;
                }
            case 1:
                {
                    ImageCacheRequest request = (ImageCacheRequest) second;
                    AppExt ad = (AppExt) first;
                    Object value = ((Result) o).unbox_impl();
                    if (Result.isSuccess_impl(value)) {
                        DownloadReceipt receipt = (DownloadReceipt) value;
                        // SizeLoader is launched on the app scope instead of run here, so invoke
                        // returns before sizing finishes.
                        BuildersKt.launch$default(AppScopes.appScope,
                                null, null, new SizeLoader(request, ad, null), 3);
                    }
                    if (Result.exceptionOrNull_impl(value) != null) {
                        EventReporter reporter = ad.reporter;
                        if (reporter != null) {
                            // The failed request's URL is passed as the error detail.
                            reporter.reportError(9001,
                                    request.url);
                        }
                    }
                    return;
                }
            default:
                {
                    AssetCallback assetCallback = (AssetCallback) first;
                    ImageAsset asset = (ImageAsset) second;
                    Object value = ((Result) o).unbox_impl();
                    if (Result.isSuccess_impl(value)) {
                        DownloadReceipt receipt = (DownloadReceipt) value;
                        // Success forwards the asset's loadedImage value as read at callback time,
                        // not the download receipt.
                        assetCallback.invoke(Result.box_impl(Result.constructor_impl((LoadedImage) asset.loadedImage.getValue())));
                    }
                    if (Result.exceptionOrNull_impl(value) != null) {
                        // Any failure becomes a new AdException with code 9003, and the original
                        // exception is not passed on.
                        AdException adException = new AdException(9003, null, 2, null);
                        assetCallback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(adException))));
                    }
                    return;
                }
        }
    }

    /**
     * Fixes mode to 1; the request goes into second and the ad into first, matching the casts in
     * that branch.
     */
    public ImageFetchContinuation(ImageCacheRequest request,
            AppExt ad) {
        this.mode = 1;
        this.second = request;
        this.first = ad;
    }
}
