/*
 * Delivers a stored model object to an AdViewHolder's callback, using an integer code to choose
 * between two callback methods: 0 selects one and every other value the other. Both paths do
 * nothing when the holder has no callback. Because all fields are final, a given task always
 * reports the same holder and model.
 */
package ad.render;

import androidx.annotation.NonNull;

import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.rendering.model.Wwwwwwww_2;

public final class ShowTask implements Wwwwwwwwwwwwwwwwwwwwwww {

    public final int type;

    @NonNull
    public final AdViewHolder source;

    @NonNull
    public final Wwwwwwww_2 model;

    /**
     * The arguments come in a different order from the field declarations: holder, then model,
     * then type code.
     */
    public ShowTask(@NonNull AdViewHolder adViewHolder, @NonNull Wwwwwwww_2 adError2, int i) {
        this.type = i;
        this.source = adViewHolder;
        this.model = adError2;
    }

    @Override
    public final void onRun() {
        // Only 0 is matched explicitly; any other code, including a negative one, takes the
        // default branch.
        switch (type) {
            case 0:
                AdViewHolder adViewHolder = this.source;
                Wwwwwwww_2 adError2 = this.model;
                io.bidmachine.ads.networks.adaptiverendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww callback = adViewHolder.adCallback;
                if (callback != null) {
                    callback.Wwwwwwwwwwwwwwwwwwww(adViewHolder, adError2);
                    return;
                }
                return;

            default:
                AdViewHolder adViewHolder2 = this.source;
                Wwwwwwww_2 adError22 = this.model;
                io.bidmachine.ads.networks.adaptiverendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww callback2 = adViewHolder2.adCallback;
                if (callback2 != null) {
                    callback2.Wwwwwwwwwwwwwwww(adViewHolder2, adError22);
                    return;
                } else {
                    return;
                }
        }
    }
}
