/*
 * Receives a renderer's outcomes: a load failure with its error, successful rendering, or a show
 * failure with its error.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.LoadError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ShowError;

public interface RendererCallback {
    void onLoadError(LoadError loadError);

    void onRendered();

    void onShowError(ShowError showError);
}
