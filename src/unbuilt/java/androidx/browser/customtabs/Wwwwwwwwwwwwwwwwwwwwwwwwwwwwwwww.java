/*
 * Holds a callback, an int result code and a Bundle until run() forwards all three to one of two
 * static helpers, chosen by mode.
 */
package androidx.browser.customtabs;

import android.os.Bundle;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final int mode;
    public final EngagementSignalsCallback callback;
    public final Bundle extras;
    public final int resultCode;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EngagementSignalsCallback engagementSignalsCallback, int resultCode, Bundle bundle, int mode) {
        this.mode = mode;
        this.callback = engagementSignalsCallback;
        this.resultCode = resultCode;
        this.extras = bundle;
    }

    public void run() {
        // Mode 0 selects the CustomTabsSession$1 helper; any other value, negatives included,
        // falls to the default CustomTabsSession$2 helper.
        switch (this.mode) {
            default: {
                CustomTabsSession$2.Kkkkkkkkkkkkkkkkkkkkk(this.callback, this.resultCode, this.extras);
                break;
            }
            case 0: {
                CustomTabsSession$1.Kkkkkkkkkkkkkkkkkkk(this.callback, this.resultCode, this.extras);
                break;
            }
        }
    }
}
