/*
 * Holds one AdView built from the application context and an assets cache, a state object labelled
 * "FullScreenAd", and an optional callback that the task classes in this package read before
 * notifying.
 */
package ad.render;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.rendering.ad.view.AdView;

public final class AdViewHolder {

    @NonNull
    public final io.bidmachine.rendering.internal.state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 state = new io.bidmachine.rendering.internal.state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("FullScreenAd");

    @NonNull
    public final AdView adView;

    /**
     * This stays null until assigned from outside, and every task that reads it skips its
     * notification while it is null.
     */
    @Nullable
    public io.bidmachine.ads.networks.adaptiverendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww adCallback;

    public AdViewHolder(@NonNull Context context,
                 @NonNull io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww assetsCache) {
        adView = new AdView(context.getApplicationContext(), assetsCache);
    }
}
