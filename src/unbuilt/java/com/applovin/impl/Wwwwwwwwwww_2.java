/*
 * Puts fourteen possible deferred actions behind one Runnable. The selector picks a case, the
 * Object target is cast to the type that case expects, and one method is called per run(). Some
 * cases refresh adapters with notifyDataSetChanged, one commits a SharedPreferences.Editor, and
 * the rest pass the target to static methods on its own type or, for case 9, pass a Context to
 * h1_2.
 */
package com.applovin.impl;

import android.content.Context;
import android.content.SharedPreferences;

public final class Wwwwwwwwwww_2 implements Runnable {
    // Selects the action performed by run()
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    /**
     * A wrong pairing of selector and target type is not caught here; it shows up only when run()
     * performs the cast and throws ClassCastException.
     */
    public Wwwwwwwwwww_2(Object target, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                m8.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((m8.a_2) this.Wwwwwwwwwww);
                return;
            case 1:
                q5.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((q5.c_2) this.Wwwwwwwwwww);
                return;
            case 2:
                w1_2.h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((w1_2.h_2) this.Wwwwwwwwwww);
                return;
            case 3:
                ((a_2) this.Wwwwwwwwwww).b();
                return;
            case 4:
                ((SharedPreferences.Editor) this.Wwwwwwwwwww).commit();
                return;
            case 5:
                ((d1_2) this.Wwwwwwwwwww).notifyDataSetChanged();
                return;
            case 6:
                d6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((d6) this.Wwwwwwwwwww);
                return;
            case 7:
                f5.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f5) this.Wwwwwwwwwww);
                return;
            case 8:
                g6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((g6) this.Wwwwwwwwwww);
                return;
            case 9:
                h1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Context) this.Wwwwwwwwwww);
                return;
            case 10:
                m5.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((m5) this.Wwwwwwwwwww);
                return;
            case 11:
                m8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((m8) this.Wwwwwwwwwww);
                return;
            case 12:
                o3 contentAdapter = (o3) this.Wwwwwwwwwww;
                contentAdapter.notifyDataSetChanged();
                return;
            // Selectors 13 and above, and negative ones, all reach this case, so the target must
            // then be an s2_2.
            default:
                ((s2_2) this.Wwwwwwwwwww).notifyDataSetChanged();
                return;
        }
    }
}
