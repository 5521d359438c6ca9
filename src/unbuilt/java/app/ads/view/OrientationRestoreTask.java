/*
 * Runnable that undoes an ad view's temporary changes by mode. Mode 0 restores the activity's
 * original orientation and then the ad layout, mode 1 restores only the layout, and other modes do
 * nothing.
 */
package app.ads.view;

import android.app.Activity;

import com.opera.ads.webview.AdView2;
import com.opera.ads.webview.LogLevel;

public final class OrientationRestoreTask implements Runnable {
    public final int mode;
    public final AdView2 owner;

    public OrientationRestoreTask(AdView2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AdView2 adView = this.owner;
                Object sentinel = AdView2.sentinel;
                LogLevel level = LogLevel.VERBOSE;
                Activity activity = adView.activity;
                // This is skipped when no activity is attached, and the orientation is set only if
                // it differs, so no needless configuration request is made.
                if (activity != null && activity.getRequestedOrientation() != adView.originalOrientation) {
                    activity.setRequestedOrientation(adView.originalOrientation);
                }
                adView.restoreAdLayout();
                break;
            }
            case 1: {
                AdView2 adView = this.owner;
                Object sentinel = AdView2.sentinel;
                adView.restoreAdLayout();
                break;
            }
            default: {
                Object sentinel = AdView2.sentinel;
                LogLevel level = LogLevel.VERBOSE;
                break;
            }
        }

    }
}
