/*
 * Runs verification scripts in a WebView created for the purpose. The setup override builds a
 * JavaScript-enabled view without file or content access, runs the session script, injects one
 * script tag per verification resource, and records a nanosecond start time. The teardown override
 * calls the superclass, posts a delayed task that receives this object, and drops its view
 * reference. Setup should run first; otherwise no start time exists and teardown uses the 2 s
 * minimum delay.
 */
package com.iab.omid.library.vungle.publisher;

import session.SessionContext;

import client.SessionWebViewClient;

import model.NativeInfo;
import model.VerificationResource;

import bridge.WebViewBridge;

import context.ContextHolder;

import util.JsonUtils;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public WebView Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

    public Long Wwwwwwwwwwwwwwwwwwwwwwwwwwww = null;

    /**
     * Keys are injection ids that become each injected tag's data-injection-id.
     */
    public final Map<String, VerificationResource> Wwwwwwwwwwwwwwwwwwwwwwwwwww;

    public final String Wwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String partnerName, Map<String, VerificationResource> verificationResources, String sessionScript) {
        super(partnerName);
        Wwwwwwwwwwwwwwwwwwwwwwwwwww = verificationResources;
        Wwwwwwwwwwwwwwwwwwwwwwwwww = sessionScript;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwww() {
        // Setup always creates a new view, so a second call replaces the earlier reference.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = new WebView(ContextHolder.instance.context);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.getSettings().setJavaScriptEnabled(true);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.getSettings().setAllowContentAccess(false);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.getSettings().setAllowFileAccess(false);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.setWebViewClient(new SessionWebViewClient(this, 5));
        // The bridge wraps this view, so it only covers the view created in this call.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new WebViewBridge(Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2);

        WebView webView = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
        String sessionScript = Wwwwwwwwwwwwwwwwwwwwwwwwww;
        // A null view or an empty script skips this step, but resource injection below still runs.
        if (webView != null && !TextUtils.isEmpty(sessionScript)) {
            try {
                // Besides the javascript: URL fallback, any other exception is swallowed, so setup
                // continues to the resource loop.
                try {
                    webView.evaluateJavascript(sessionScript, null);
                } catch (IllegalStateException e) {
                    // Fall back to a javascript: URL when evaluateJavascript cannot be used
                    String url = "javascript: " + sessionScript;
                    JSHookAop.loadUrl(webView, url);
                    webView.loadUrl(url);
                }
            } catch (Exception e) {
            }
        }

        for (String key : Wwwwwwwwwwwwwwwwwwwwwwwwwww.keySet()) {
            VerificationResource resource = Wwwwwwwwwwwwwwwwwwwwwwwwwww.get(key);
            String url = resource.resourceUrl.toExternalForm();
            WebView view = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
            // An empty key yields no injection id, so that resource is not injected.
            if (url != null && !TextUtils.isEmpty(key)) {
                String script = "(function() {"
                        + "this.omidVerificationProperties = this.omidVerificationProperties || {};"
                        + "Object.defineProperty(this.omidVerificationProperties, 'injectionId', {"
                        + "get: function() {"
                        + "var currentScript = document && document.currentScript;"
                        + "return currentScript && currentScript.getAttribute('data-injection-id');"
                        + "}, "
                        + "configurable: true"
                        + "});"
                        + "var script = document.createElement('script');"
                        + "script.setAttribute(\"type\",\"text/javascript\");"
                        + "script.setAttribute(\"src\",\"%SCRIPT_SRC%\");"
                        + "script.setAttribute(\"data-injection-id\",\"%INJECTION_ID%\");"
                        + "document.body.appendChild(script);" + "})();";
                // With key "v1" and url "a.js", the appended tag gets src "a.js" and
                // data-injection-id "v1". The injectionId getter reads the executing script's own
                // attribute, so each script sees its own id.
                String injection = script
                        .replace("%SCRIPT_SRC%", url)
                        .replace("%INJECTION_ID%", key);
                if (view != null && !TextUtils.isEmpty(injection)) {
                    try {
                        try {
                            view.evaluateJavascript(injection, null);
                        } catch (IllegalStateException e) {
                            String jsUrl = "javascript: " + injection;
                            JSHookAop.loadUrl(view, jsUrl);
                            view.loadUrl(jsUrl);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        // The timestamp is taken after every injection, so teardown measures time from the end of
        // setup.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwww = System.nanoTime();
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();

        // Without a start time, 4000 elapsed ms are assumed, giving max(0, 2000) = 2000 ms.
        long delayMillis = 4000L;
        if (null != Wwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            delayMillis = TimeUnit.MILLISECONDS.convert(System.nanoTime() - Wwwwwwwwwwwwwwwwwwwwwwwwwwww, TimeUnit.NANOSECONDS);
        }
        // Wait until 4 s have passed since start, but never less than 2 s
        long mExpiryDelay = Math.max(4000L - delayMillis, 2000L);
        // The no-argument Handler binds to the calling thread's Looper, so teardown must run on a
        // thread that has one.
        new Handler().postDelayed(new com.iab.omid.library.mmadbridge.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this), mExpiryDelay);

        // The posted task gets this object, not the view, so clearing the field here does not
        // affect it.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = null;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(NativeInfo omidNativeInfo, SessionContext JSONData) {
        JSONObject omidJsonObject = new JSONObject();
        // Entries come from the session context's map, not from the constructor's map.
        Map jsMap = Collections.unmodifiableMap(JSONData.resources);
        for (String key : (Set<String>) jsMap.keySet()) {
            VerificationResource resource = (VerificationResource) jsMap.get(key);
            JSONObject jsonObject = new JSONObject();
            JsonUtils.put(jsonObject, "vendorKey", resource.vendorKey);
            JsonUtils.put(jsonObject, "resourceUrl", resource.resourceUrl.toString());
            JsonUtils.put(jsonObject, "verificationParameters", resource.verificationParameters);
            // Each resource becomes an object with vendorKey, resourceUrl and
            // verificationParameters, stored under its injection id.
            JsonUtils.put(omidJsonObject, key, jsonObject);
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(omidNativeInfo, JSONData, omidJsonObject);
    }

}
