/*
 * Callback contract for playback: start, stop, and errors delivered as ErrorDescribable values.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorDescribable;

public interface PlaybackListener {
    void onError(ErrorDescribable error);

    void onStart();

    void onStop();
}
