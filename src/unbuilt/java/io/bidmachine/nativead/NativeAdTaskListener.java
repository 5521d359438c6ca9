/*
 * Receives the completion callbacks of asset and media tasks and passes them to one processor.
 * Each callback ends by removing its task from the pending list, which can produce the processor's
 * final result. The video and media callbacks first store the uri, and also the VAST ad for video,
 * then try to build a thumbnail, so the image is in place before the assets are validated.
 */
package io.bidmachine.nativead;

import android.content.Context;
import android.net.Uri;

import io.bidmachine.iab.vast.VastAd;
import io.bidmachine.nativead.tasks.AssetTask;
import io.bidmachine.nativead.tasks.AssetTaskCallback;
import io.bidmachine.nativead.tasks.MediaTask;
import io.bidmachine.nativead.tasks.MediaTaskCallback;

public final class NativeAdTaskListener implements AssetTaskCallback, MediaTaskCallback {
    public final Context context;
    public final NativeAdProcessor processor;

    public NativeAdTaskListener(NativeAdProcessor processor, Context context) {
        this.processor = processor;
        this.context = context;
    }

    @Override
    public void onSuccess(AssetTask task) {
        // Success and error only remove the task, so a failed task does not fail the load by
        // itself; validation decides later.
        NativeAdProcessor.removeTask(processor, task);
    }

    @Override
    public void onError(MediaTask task) {
        NativeAdProcessor.removeTask(processor, task);
    }

    @Override
    public void onVideoReady(MediaTask task, Uri videoUri, VastAd vastAd) {
        NativeAdProcessor nativeAdProcessor = processor;
        nativeAdProcessor.mediaAssets.vastAd = vastAd;
        nativeAdProcessor.mediaAssets.videoUri = videoUri;
        // The thumbnail must be made before removal, because removing the last task validates the
        // image at once.
        NativeAdProcessor.generateVideoThumbnail(nativeAdProcessor, context, videoUri);
        NativeAdProcessor.removeTask(nativeAdProcessor, task);
    }

    @Override
    public void onMediaReady(AssetTask task, Uri file) {
        NativeAdProcessor nativeAdProcessor = processor;
        nativeAdProcessor.mediaAssets.videoUri = file;
        NativeAdProcessor.generateVideoThumbnail(nativeAdProcessor, context, file);
        NativeAdProcessor.removeTask(nativeAdProcessor, task);
    }
}
