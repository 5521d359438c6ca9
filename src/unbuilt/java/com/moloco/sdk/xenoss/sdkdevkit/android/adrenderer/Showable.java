/*
 * Exposes a loaded-state flow and a show call that takes a delay and a listener.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlinx.coroutines.flow.StateFlow;

public interface Showable {
    StateFlow isLoaded();

    void showAfter(long delay, ShowListener showListener);
}
