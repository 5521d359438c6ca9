/*
 * Routes a banner creation result, delivered as a two-argument Kotlin function, to one of three
 * layout operations chosen by an integer fixed at construction, passing the stored FrameLayout
 * with the banner and error.
 */
package com.moloco.sdk.publisher;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

/** Callback for Banner listeners */
public final class BannerLayoutCallback implements Function2 {
    // Selects which sample function receives the result
    public final int listener;
    public final FrameLayout layout;

    public BannerLayoutCallback(FrameLayout layout, int listener) {
        this.listener = listener;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Banner banner = (Banner) p1;
        MolocoAdError.AdCreateError error = (MolocoAdError.AdCreateError) p2;
        // 0 shows, 1 reloads, and every other value destroys the banner.
        switch (listener) {
            case 0:
                return MolocoSamplesKt.showBanner(layout, banner, error);
            case 1:
                return MolocoSamplesKt.reloadBanner(layout, banner, error);
            default:
                return MolocoSamplesKt.destroyBanner(layout, banner, error);
        }
    }
}
