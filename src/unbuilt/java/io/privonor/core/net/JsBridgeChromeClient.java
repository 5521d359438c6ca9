package io.privonor.core.net;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class JsBridgeChromeClient extends WebChromeClient {
    public final TaskManager bridge;

    public JsBridgeChromeClient(TaskManager bridge) {
        this.bridge = bridge;
    }

    /**
     * Each JS dialog is forwarded to the bridge and then cancelled. Returning true stops the
     * WebView from showing a dialog, and confirm sees false.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        TaskManager.dispatch(bridge, "onJsAlert", view, url, new Object[]{message});
        result.cancel();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        TaskManager.dispatch(bridge, "onJsConfirm", view, url, new Object[]{message});
        result.cancel();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
        // The prompt's default value is forwarded with the message, and the page's prompt receives
        // null.
        TaskManager.dispatch(bridge, "onJsPrompt", view, url, new Object[]{message, defaultValue});
        result.cancel();
        return true;
    }

}
