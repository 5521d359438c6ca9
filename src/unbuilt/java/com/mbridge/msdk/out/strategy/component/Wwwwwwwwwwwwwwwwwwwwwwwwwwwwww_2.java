/*
 * Defers one of two static handlers on BaseComponentStrategy$2 until this Runnable runs, passing
 * the strategy, MBridgeIds and String captured at construction. The int code fixed in the
 * constructor picks which handler runs.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.out.MBridgeIds;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    /**
     * Action code: 0 runs the call after the switch, and any other value runs the default branch.
     */
    public final int Wwwwwwwwwwww;
    public final MBridgeIds Wwwwwwwwww;
    public final String Wwwwwwwww;
    public final BaseComponentStrategy$2 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(BaseComponentStrategy$2 baseComponentStrategy$2, MBridgeIds mBridgeIds, String string, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = baseComponentStrategy$2;
        this.Wwwwwwwwww = mBridgeIds;
        this.Wwwwwwwww = string;
    }

    @Override
    public final void run() {
        // The action code selects which strategy handler is invoked.
        switch (this.Wwwwwwwwwwww) {
            default: {
                BaseComponentStrategy$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                return;
            }
            // Case 0 has no body, so control leaves the switch and reaches the call below instead
            // of the default branch.
            case 0:
        }
        BaseComponentStrategy$2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
    }
}
