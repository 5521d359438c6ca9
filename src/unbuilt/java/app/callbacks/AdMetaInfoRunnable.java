/*
 * Defers one of two static calls on na, each taking the stored owner and AdMetaInfo, until run is
 * invoked; the kind chosen at construction selects which call.
 */
package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.na;

public final class AdMetaInfoRunnable implements Runnable {
    public final int kind;

    public final na owner;
    public final AdMetaInfo metaInfo;
    public AdMetaInfoRunnable(na n, AdMetaInfo adMetaInfo, int kind) {
        this.kind = kind;

        this.owner = n;
        this.metaInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                na.a(owner, metaInfo);
                return;
            // Every kind except 0 falls through here, so kind 1 and kind 7 both reach na.b.
            default:
                na.b(owner, metaInfo);
                return;
        }
    }
}
