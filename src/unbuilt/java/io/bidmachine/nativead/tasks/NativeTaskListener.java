/*
 * Two callbacks a DownloadVideoTask listener may receive; both default to doing nothing.
 */
package io.bidmachine.nativead.tasks;

import android.net.Uri;

public interface NativeTaskListener {

    default void onLoadStarted(DownloadVideoTask task) {
    }

    default void onLoadStartedWithUri(DownloadVideoTask task, Uri uri) {
    }

}
