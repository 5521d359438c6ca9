/*
 * Handles the outcome of an ad load wrapped in a Kotlin Result. It optionally reports timing and a
 * status code through the loader's request helper. On success it attaches a cache file and an
 * event reporter to the controller and calls onLoaded. On failure it destroys the controller state
 * and sends a mapped public error to the dispatcher.
 */
package app.ads;

import ads.analytics.AdRequestHelper;
import ads.analytics.EventReporter;
import ads.callback.TaskDispatcher;
import ads.data.AdItem;
import ads.network.RequestTimer;
import ads.network.ResultCallback;
import app.ads.cache.AdsCacheStorage;
import com.opera.ads.a.a_2;

import java.io.File;

import kotlin.Result;

public final class CacheResultCallback implements ResultCallback {
    public final boolean reportErrors;
    public final AdController controller;

    public CacheResultCallback(boolean reportErrors, AdController controller) {
        this.reportErrors = reportErrors;
        this.controller = controller;
    }

    @Override
    public final void invoke(Object obj) {
        boolean reportErrors = this.reportErrors;
        AdController adController = this.controller;
        Object unbox = ((Result) obj).unbox_impl();
        // With reportErrors on, a status is sent for both outcomes: 0 on success, the a() value of
        // an a_2 exception, or -1 for any other exception.
        if (reportErrors) {
            AdRequestHelper adRequestHelper = adController.adLoader.requestHelper;
            ((RequestTimer) adRequestHelper.timer).recordConnectionTime();
            Throwable exc = Result.exceptionOrNull_impl(unbox);
            int errorCode = -1;
            if (exc == null) {
                errorCode = 0;
            } else if (exc instanceof a_2) {
                errorCode = ((a_2) exc).a();
            }
            adRequestHelper.notifyFailed(errorCode);
        }
        if (Result.isSuccess_impl(unbox)) {
            AdItem adItem = (AdItem) unbox;
            AdsCacheStorage cacheStorage = adController.adLoader.cacheStorage;
            String adId = (String) adController.adId.getValue();
            // The cache file is named by the ad id inside the cache directory; for example, id abc
            // gives cacheDir/abc.
            adItem.cacheFile = new File((File) cacheStorage.cacheDir.getValue(), adId);
            adController.adItem = adItem;
            adController.eventReporter = new EventReporter(adItem);
            adController.onLoaded(adItem);
        }
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(unbox);
        if (exceptionOrNull != null) {
            adController.state = adController.state.destroy();
            TaskDispatcher dispatcher = adController.dispatcher;
            // Without a dispatcher, the mapped error is not delivered to any listener.
            if (dispatcher != null) {
                dispatcher.dispatch(ErrorMapper.INSTANCE.toPublicError(exceptionOrNull));
            }

            ErrorMapper.INSTANCE.toPublicError(exceptionOrNull);
        }
    }
}
