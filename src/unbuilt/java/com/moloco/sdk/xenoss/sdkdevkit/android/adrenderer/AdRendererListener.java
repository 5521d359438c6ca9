/*
 * Defines the callbacks a renderer reports to: dismissal, rendering failures, and failures while
 * showing, each with its own error type.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ShowError;

public interface AdRendererListener {
    void onDismissed();
    void onError(RenderError error);
    void onShowError(ShowError error);
}
