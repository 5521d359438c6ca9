/*
 * Holds a callback, a boolean and a Bundle until run() forwards all three to one of four static
 * helpers, chosen by mode, split across CustomTabsSession$1 and $2.
 */
package androidx.browser.customtabs;

import android.os.Bundle;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int mode;
    public final EngagementSignalsCallback callback;
    public final Bundle extras;
    public final boolean flag;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(EngagementSignalsCallback engagementSignalsCallback, boolean flag, Bundle bundle, int mode) {
        this.mode = mode;
        this.callback = engagementSignalsCallback;
        this.flag = flag;
        this.extras = bundle;
    }

    public void run() {
        // Modes 0 and 1 pick the two CustomTabsSession$1 helpers and mode 2 picks one $2 helper;
        // any other value reaches the default, a different $2 helper.
        switch (this.mode) {
            default: {
                CustomTabsSession$2.Kkkkkkkkkkkkkkkkkkkk(this.callback, this.flag, this.extras);
                break;
            }
            case 0: {
                CustomTabsSession$1.Kkkkkkkkkkkkkkkkkkkk(this.callback, this.flag, this.extras);
                break;
            }
            case 1: {
                CustomTabsSession$1.Kkkkkkkkkkkkkkkkkkkkk(this.callback, this.flag, this.extras);
                break;
            }
            case 2: {
                CustomTabsSession$2.Kkkkkkkkkkkkkkkkkkk(this.callback, this.flag, this.extras);
                break;
            }
        }
    }
}
