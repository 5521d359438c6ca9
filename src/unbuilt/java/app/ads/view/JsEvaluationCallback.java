/*
 * Receives the result of a WebView JavaScript evaluation and handles it by mode. Mode 1 passes the
 * result string to a WeiCpt static method, any mode other than 0 and 1 logs it at debug level
 * under the MraidWebView tag, and mode 0 does nothing with it.
 */
package app.ads.view;

import ads.network.AdEvent;

import android.webkit.ValueCallback;

import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.opera.ads.webview.AdView2;
import com.opera.ads.webview.LogLevel;

import app.gesture2.Logger;

import io.bidmachine.iab.mraid.MraidWebView;

public final class JsEvaluationCallback implements ValueCallback {
    public final int mode;

    public JsEvaluationCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onReceiveValue(Object r) {
        String value = (String) r;
        switch (this.mode) {
            case 0: {
                Object sentinel = AdView2.sentinel;
                LogLevel level = LogLevel.VERBOSE;
                return;
            }

            case 1: {
                WeiCpt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value);
                return;
            }

            default: {
                AdEvent logTag = MraidWebView.Wwww;
                Logger.debug("MraidWebView", "evaluate js complete: %s", value);
                return;
            }
        }
    }
}
