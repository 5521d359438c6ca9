/*
 * Hands an MBridgeIds and RewardInfo to a handler on one of two strategy classes when this
 * Runnable runs. The stored b_2 callback is cast to the class that the int code selects.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.config.manager.callback.b_2;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final int Wwwwwwwwwwww;
    public final MBridgeIds Wwwwwwwwwww;
    public final RewardInfo Wwwwwwwwww;
    /**
     * Held as b_2, but it must be a BaseComponentStrategy$1 for code 0 and a
     * BaseComponentStrategy$2 for any other code, or the cast in run() throws ClassCastException.
     */
    public final b_2 Wwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(b_2 callback, MBridgeIds mBridgeIds, RewardInfo rewardInfo, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwww = callback;
        this.Wwwwwwwwwww = mBridgeIds;
        this.Wwwwwwwwww = rewardInfo;
    }

    @Override
    public final void run() {
        // Action code 0 targets the first strategy, any other code the second.
        switch (this.Wwwwwwwwwwww) {
            default: {
                BaseComponentStrategy$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((BaseComponentStrategy$2)this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            }
            case 0:
        }
        BaseComponentStrategy$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((BaseComponentStrategy$1)this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
    }
}
