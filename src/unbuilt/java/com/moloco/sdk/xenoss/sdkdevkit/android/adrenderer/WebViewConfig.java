/*
 * Immutable group of six values passed together: two ints named position and timeoutMs, a
 * FullscreenAdComposeFactory, an EventTracker and two flag objects named ortbImp and ortbBid.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.FullscreenAdComposeFactory;

import com.moloco.sdk.internal.EventTracker;
import com.moloco.sdk.internal.ortb.model.ExtendedFlags;
import com.moloco.sdk.internal.ortb.model.StringFlag;

public final class WebViewConfig {
    public final FullscreenAdComposeFactory composeFactory;
    public final EventTracker eventTracker;
    public final ExtendedFlags ortbBid;
    public final StringFlag ortbImp;
    public final int position;
    public final int timeoutMs;

    /**
     * Parameter order differs from field declaration order: position comes first and ortbBid last,
     * so positional calls must follow this list.
     */
    public WebViewConfig(int position, FullscreenAdComposeFactory composeFactory, int timeoutMs, EventTracker eventTracker, StringFlag ortbImp, ExtendedFlags ortbBid) {
        this.position = position;
        this.composeFactory = composeFactory;
        this.timeoutMs = timeoutMs;
        this.eventTracker = eventTracker;
        this.ortbImp = ortbImp;
        this.ortbBid = ortbBid;
    }
}
