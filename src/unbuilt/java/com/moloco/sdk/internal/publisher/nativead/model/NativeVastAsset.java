/*
 * Resolved video asset that pairs a VideoLinkAsset header with an Ad2 instance supplied by the
 * caller, stored as renderer.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Ad2;

public final class NativeVastAsset extends NativeAsset {
    public final Ad2 renderer;

    public NativeVastAsset(VideoLinkAsset videoLinkAsset, Ad2 ad2) {
        super(videoLinkAsset);
        this.renderer = ad2;
    }
}
