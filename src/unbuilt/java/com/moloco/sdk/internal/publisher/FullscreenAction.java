/*
 * Lets one Function0 class act as four lazy suppliers tied to a PublisherFullscreenAd. The
 * constructor's index picks which supplier invoke calls each time.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.functions.Function0;

public final class FullscreenAction implements Function0 {
    public final int index;
    public final PublisherFullscreenAd ad;

    public FullscreenAction(PublisherFullscreenAd publisherFullscreenAd, int i) {
        this.index = i;
        this.ad = publisherFullscreenAd;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.ad.provide();
            case 1:
                return PublisherFullscreenAdSupport$Providers.provideDependency(this.ad);
            case 2:
                return PublisherFullscreenAdSupport$Providers.provideService(this.ad);
            // Index 3 lands here, and so does any value outside 0 to 2, so an unexpected index
            // quietly yields the component supplier.
            default:
                return PublisherFullscreenAdSupport$Providers.provideComponent(this.ad);
        }
    }
}
