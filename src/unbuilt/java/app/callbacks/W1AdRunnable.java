/*
 * Packs a W1_2 holder and its AdMetaInfo into a Runnable that calls one of two static W1_2 methods
 * when run, with kind choosing which.
 */
package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.W1_2;

public final class W1AdRunnable implements Runnable {

    public final int kind;
    public final W1_2 holder;
    public final AdMetaInfo metaInfo;

    public W1AdRunnable(W1_2 holder, AdMetaInfo metaInfo, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        // This order is the reverse of AdInfoRunnable's: kind 0 calls b and every other value
        // calls a.
        switch (kind) {
            case 0:
                W1_2.b(holder, metaInfo);
                break;
            default:
                W1_2.a(holder, metaInfo);

        }
    }

}
