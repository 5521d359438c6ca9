/*
 * Callbacks for a DownloadVastVideoTask: success passes the video Uri and its VastAd, while
 * failure passes only the task.
 */
package io.bidmachine.nativead.tasks;

import android.net.Uri;

import io.bidmachine.iab.vast.VastAd;

public interface NativeVideoTaskListener {

    void onVideoLoaded(DownloadVastVideoTask task, Uri videoUri, VastAd vastAd);

    void onVideoFailed(DownloadVastVideoTask task);

}
