/*
 * Adapter that routes both download-task listener interfaces into one MediaView. The failure
 * callbacks, onLoadStarted and onVideoFailed, put the view back in the image state and clear
 * isLoading. The success callbacks store the video Uri on the view's media data, and the VAST one
 * also stores the VastAd. Each success callback then calls updateView.
 */
package io.bidmachine.nativead.view;

import android.net.Uri;

import io.bidmachine.iab.vast.VastAd;
import io.bidmachine.nativead.NativeAdContent;
import io.bidmachine.nativead.NativeAdMarker;
import io.bidmachine.nativead.tasks.DownloadVastVideoTask;
import io.bidmachine.nativead.tasks.DownloadVideoTask;
import io.bidmachine.nativead.tasks.NativeTaskListener;
import io.bidmachine.nativead.tasks.NativeVideoTaskListener;

import app.http.Logger;

public final class MediaViewLoadListener implements NativeTaskListener, NativeVideoTaskListener {
    public final MediaView mediaView;

    public MediaViewLoadListener(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    // NativeTaskListener

    @Override
    public void onLoadStarted(DownloadVideoTask task) {
        Logger.log("MediaView video is not loaded");
        MediaView view = mediaView;
        {
            // Image state with isLoading false leaves the view on its still image with no load
            // pending.
            view.setState(NativeState.Image);
            view.isLoading = false;
        }
    }

    @Override
    public void onLoadStartedWithUri(DownloadVideoTask task, Uri videoUri) {
        Logger.log("MediaView video is loaded");
        MediaView view = mediaView;
        {
            // The cast assumes the marker is a NativeAdContent; any other implementation throws
            // ClassCastException. When the data is null the store is skipped, but updateView still
            // runs.
            NativeAdMarker nativeMediaData = view.getNativeMediaData();
            if (nativeMediaData != null) {
                ((NativeAdContent) nativeMediaData).videoUri = videoUri;
            }
            view.updateView();
        }
    }

    // NativeVideoTaskListener

    @Override
    public void onVideoLoaded(DownloadVastVideoTask downloadVastVideoTask,
                              Uri videoUri,
                              VastAd vastAd
    ) {
        Logger.log("MediaView video is loaded");
        MediaView view = mediaView;
        {
            NativeAdMarker nativeMediaData = view.getNativeMediaData();
            if (nativeMediaData != null) {
                ((NativeAdContent) nativeMediaData).videoUri = videoUri;
            }
            // The media data is fetched again before vastAd is stored, and each store has its own
            // null guard.
            nativeMediaData = view.getNativeMediaData();
            if (nativeMediaData != null) {
                ((NativeAdContent) nativeMediaData).vastAd = vastAd;
            }
            view.updateView();
        }
    }

    @Override
    public void onVideoFailed(DownloadVastVideoTask downloadVastVideoTask) {
        Logger.log("MediaView video is not loaded");
        MediaView view = mediaView;
        {
            view.setState(NativeState.Image);
            view.isLoading = false;
        }
    }
}
