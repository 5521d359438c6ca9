/*
 * Turns loaded native ad data into the shared content object and reports the load outcome through
 * the process callback inherited from the base unified callback. The request parameters'
 * validation flag decides whether missing text assets fail the load. Data whose assets are already
 * ready succeeds at once; otherwise asset loading is handed to the content.
 */
package io.bidmachine.nativead;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.nativead.NativeAdData;
import ad.iab.style.AdError2;
import app.render2.NativeAdObject;
import reporting.ErrorReporter;

import io.bidmachine.AdObjectImpl;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.util.Logger;

public final class NativeAdCallback extends AdObjectImpl.BaseUnifiedAdCallback implements NativeAdObject {

    /**
     * Shared with the ad object; populateAssets writes the loaded data and the icon and main
     * images into it.
     */
    public final NativeAdContent content;

    public NativeAdCallback(@NonNull NativeAdContent nativeAdContent,
                            @NonNull AdProcessCallback processCallback) {
        super(processCallback);
        this.content = nativeAdContent;
    }

    public final void populateAssets(@NonNull NativeAdData data) {
        // Any exception ends in processLoadFail, including a failed cast when the content's
        // request is not a native request with native parameters.
        try {
            content.nativeAdData = data;
            content.icon = new ImageDataImpl(data.iconUrl);
            content.image = new ImageDataImpl(data.imageUrl);
            // Title, description and call to action are required while validation is enabled
            if (((NativeAdRequestParameters) ((NativeAdRequest) content.getAdRequest())
                    .getAdRequestParameters()).validateAssets
                    && (TextUtils.isEmpty(data.title)
                    || TextUtils.isEmpty(data.description)
                    || TextUtils.isEmpty(data.callToAction))) {
                processCallback.processLoadFail(AdError2.create("Native ad does not contain all required assets"));
                return;
            }
            if (data.assetsReady) {
                processCallback.processLoadSuccess();
                return;
            }
            // This path reports neither success nor failure itself.
            NativeAdContent.loadAssets(content, content.getApplicationContext(), data);
        } catch (Exception e) {
            Logger logger = content.logger;
            ErrorReporter.INSTANCE.report(logger, e);
            processCallback.processLoadFail(AdError2.fromException("Exception loading native ad assets", e));
        }
    }
}
