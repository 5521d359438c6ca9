/*
 * Packs a call on an e2_2 holder with its AdMetaInfo into a Runnable, so a thread or handler can
 * run it later, and uses kind to pick one of two static e2_2 methods.
 */
package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.e2_2;

public final class AdInfoRunnable implements Runnable {

    public final int kind;
    public final e2_2 holder;
    public final AdMetaInfo metaInfo;

    public AdInfoRunnable(e2_2 holder, AdMetaInfo metaInfo, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        // Kind 0 calls a. Every other value, negatives included, falls to b, so no kind is
        // rejected.
        switch (kind) {
            case 0:
                e2_2.a(holder, metaInfo);
                break;
            default:
                e2_2.b(holder, metaInfo);

        }
    }

}
