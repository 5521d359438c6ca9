/*
 * Declares a single completion callback that receives a PlaybackError.
 */
package com.facebook;

public interface ResponseCallback {
    void onCompleted(PlaybackError playbackError);
}
