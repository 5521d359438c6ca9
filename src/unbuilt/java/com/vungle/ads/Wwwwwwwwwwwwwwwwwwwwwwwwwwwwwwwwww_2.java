/*
 * Runnable that passes a captured thread-pool executor to one of four static routines when it
 * runs. Tag 0 goes to AnalyticsClient, tags 1 and 2 go to two VungleThreadPoolExecutor routines,
 * and any other value goes to a third executor routine. The tag is fixed at construction, so each
 * instance always makes the same call.
 */
package com.vungle.ads;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwww;
    public final VungleThreadPoolExecutor Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(VungleThreadPoolExecutor vungleThreadPoolExecutor, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = vungleThreadPoolExecutor;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                AnalyticsClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 1:
                VungleThreadPoolExecutor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 2:
                VungleThreadPoolExecutor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            default:
                VungleThreadPoolExecutor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
