/*
 * Defers one of six static handlers on BaseComponentStrategy$1 until this Runnable runs, passing
 * the strategy and MBridgeIds captured at construction. The int code set in the constructor maps 1
 * to 4 to their own handlers, 0 to the call after the switch, and any other value to the default
 * branch.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.out.MBridgeIds;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
implements Runnable {
    public final int Wwwwwwwwwwww;
    public final MBridgeIds Wwwwwwwwww;
    public final BaseComponentStrategy$1 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(BaseComponentStrategy$1 baseComponentStrategy$1, MBridgeIds mBridgeIds, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = baseComponentStrategy$1;
        this.Wwwwwwwwww = mBridgeIds;
    }

    @Override
    public final void run() {
        // The action code selects which strategy handler is invoked.
        switch (this.Wwwwwwwwwwww) {
            // Every branch returns after its call, so a single run invokes one handler.
            default: {
                BaseComponentStrategy$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            }
            case 4: {
                BaseComponentStrategy$1.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            }
            case 3: {
                BaseComponentStrategy$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            }
            case 2: {
                BaseComponentStrategy$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            }
            case 1: {
                BaseComponentStrategy$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            }
            // Empty case 0 exits the switch; for example, code 0 reaches the final call while code
            // 7 takes the default.
            case 0: 
        }
        BaseComponentStrategy$1.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
    }
}
