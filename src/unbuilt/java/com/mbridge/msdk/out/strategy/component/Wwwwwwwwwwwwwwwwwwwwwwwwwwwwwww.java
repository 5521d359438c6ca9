/*
 * Defers one of six static handlers on BaseComponentStrategy$2 until this Runnable runs, passing
 * each the strategy and MBridgeIds captured at construction. The int code set in the constructor
 * picks the handler: codes 1 to 4 each have their own, 0 goes to the call after the switch, and
 * every other value, negative ones included, goes to the default.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.out.MBridgeIds;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
implements Runnable {
    public final int Wwwwwwwwwwww;
    public final MBridgeIds Wwwwwwwwww;
    public final BaseComponentStrategy$2 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BaseComponentStrategy$2 baseComponentStrategy$2, MBridgeIds mBridgeIds, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = baseComponentStrategy$2;
        this.Wwwwwwwwww = mBridgeIds;
    }

    @Override
    public final void run() {
        // The action code selects which strategy handler is invoked.
        switch (this.Wwwwwwwwwwww) {
            // Each branch returns right after its call, so exactly one handler runs per run().
            default: {
                BaseComponentStrategy$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            }
            case 4: {
                BaseComponentStrategy$2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            }
            case 3: {
                BaseComponentStrategy$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            }
            case 2: {
                BaseComponentStrategy$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            }
            case 1: {
                BaseComponentStrategy$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            }
            // Empty case 0 breaks out of the switch to the final call; for example, code 0 reaches
            // it and code 5 does not.
            case 0: 
        }
        BaseComponentStrategy$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
    }
}
