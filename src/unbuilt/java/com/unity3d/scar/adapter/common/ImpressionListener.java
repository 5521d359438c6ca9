package com.unity3d.scar.adapter.common;

/**
 * Listener that is notified about ad impressions.
 */
public interface ImpressionListener extends AdEventListener {
    /**
     * Called when an ad impression is registered.
     */
    void onAdImpression();
}
