/*
 * Defers one of two static handlers on BaseComponentStrategy$1 until this Runnable runs, passing
 * each the strategy, MBridgeIds and String captured at construction; the int code picks which
 * handler runs.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.out.MBridgeIds;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwww;
    public final MBridgeIds Wwwwwwwwww;
    public final String Wwwwwwwww;
    public final BaseComponentStrategy$1 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(BaseComponentStrategy$1 baseComponentStrategy$1, MBridgeIds mBridgeIds, String string, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = baseComponentStrategy$1;
        this.Wwwwwwwwww = mBridgeIds;
        this.Wwwwwwwww = string;
    }

    @Override
    public final void run() {
        // The action code selects which strategy handler is invoked.
        switch (this.Wwwwwwwwwwww) {
            default: {
                BaseComponentStrategy$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                return;
            }
            // Code 0 falls out of the empty case to the call below, while any other code, such as
            // 1 or -1, runs the default branch and returns.
            case 0:
        }
        BaseComponentStrategy$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
    }
}
