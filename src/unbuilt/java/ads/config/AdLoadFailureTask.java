package ads.config;

import app.adloading.AdLoadListener;
import app.errors.AdError;

import android.os.Build;

import util.Helpers;

/**
 * Delivers one load error to the listener; codes match the AdManager checks.
 */
public final class AdLoadFailureTask implements Runnable {
    public final int code;
    public final AdLoadListener listener;

    public AdLoadFailureTask(AdLoadListener adLoadListener, int i) {
        this.code = i;
        this.listener = adLoadListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.code) {
            case 0:
                this.listener.onError(new AdError(2, "placement id is invalid"));
                return;
            // Error code 1 carries the current API level, e.g. API 23 gives "Required min SDK API
            // level 24, but current API is 23!".
            case 1:
                String it = Helpers.concat(new StringBuilder("Required min SDK API level 24, but current API is "),
                        Build.VERSION.SDK_INT, '!');
                AdLoadListener adLoadListener = this.listener;
                // Falls back to a fixed message if concat returns null.
                if (it == null) {
                    it = "Illegal call to SDK API.";
                }
                adLoadListener.onError(new AdError(1, it));
                return;
            // Any code other than 0 or 1 reports WebView error 105.
            default:
                this.listener.onError(new AdError(105, "Required min WebView version 63"));
                return;
        }
    }
}
