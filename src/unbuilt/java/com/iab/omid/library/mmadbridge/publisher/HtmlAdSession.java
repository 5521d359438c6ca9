/*
 * Runs an ad-verification session inside its own WebView. start() builds a WebView with JavaScript
 * on and file and content access off, evaluates the given script, injects one script element per
 * entry of the verificationResources map, and then stamps the start time. finish() reads that
 * start time to choose how long to keep the WebView alive, posts a DestroyWebViewTask that holds
 * its own WebView reference, and clears the field. sendVerificationData turns the context's
 * resources into a JSON object keyed by injection id.
 */
package com.iab.omid.library.mmadbridge.publisher;

import adsession.AdSessionConfig;

import adsession.VerificationContext;

import adsession.VerificationResource;

import internal.ContextHolder;

import reference.WebViewReference;

import util.JsonUtils;

import webclient.MmadWebViewClient;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class HtmlAdSession extends BaseSession {
    public final String script;
    public final Map verificationResources;
    public WebView webView;
    /**
     * Null until start() completes; finish() treats null as if 4 s had already passed.
     */
    public Long startTimeNanos = null;

    public HtmlAdSession(String str, Map map, String script) {
        super(str);
        this.verificationResources = map;
        this.script = script;
    }

    @Override
    public final void finish() {
        super.finish();
        Long startTime = this.startTimeNanos;
        // With no start time, elapsedMillis is 4000, so delay becomes 0 and is then raised to
        // 2000; finishing 1000 ms after start gives a delay of 3000.
        long elapsedMillis = startTime == null ? 4000 : TimeUnit.MILLISECONDS.convert(System.nanoTime() - startTime.longValue(), TimeUnit.NANOSECONDS);
        // keep the WebView until 4 s after start, but at least 2 s from now
        long delay = 4000 - elapsedMillis;
        delay = Math.max(delay, 2000);
        // Handler() binds to the calling thread's Looper, so finish() must run on a thread that
        // has one; the task keeps its own WebView reference.
        new Handler().postDelayed(new DestroyWebViewTask(this), delay);
        // Cleared only after the task is built, so the pending destroy still reaches the old
        // WebView.
        this.webView = null;
    }

    @Override
    public final void sendVerificationData(AdSessionConfig adSessionConfig, VerificationContext verificationContext) {
        JSONObject json = new JSONObject();
        // Reads resources from the passed context, not from this session's verificationResources;
        // each entry becomes an object with vendorKey, resourceUrl and verificationParameters
        // under its own key.
        Map resources = Collections.unmodifiableMap(verificationContext.verificationResources);
        for (String key : (Set<String>) resources.keySet()) {
            VerificationResource resource = (VerificationResource) resources.get(key);
            JSONObject resourceJson = new JSONObject();
            JsonUtils.put(resourceJson, "vendorKey", resource.vendorKey);
            JsonUtils.put(resourceJson, "resourceUrl", resource.resourceUrl.toString());
            JsonUtils.put(resourceJson, "verificationParameters", resource.verificationParameters);
            JsonUtils.put(json, key, resourceJson);
        }
        dispatchVerificationData(adSessionConfig, verificationContext, json);
    }

    @Override
    public final void start() {
        this.webView = new WebView(ContextHolder.instance.context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(false);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.setWebViewClient(new MmadWebViewClient(this, 3));
        this.webViewReference = new WebViewReference(this.webView);
        String script = this.script;
        WebView webView = this.webView;
        // A null or empty script is skipped without error.
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException e) {
                String prefix = "javascript: ";
                JSHookAop.loadUrl(webView, String.valueOf(prefix).concat(String.valueOf(script)));
                webView.loadUrl(String.valueOf(prefix).concat(String.valueOf(script)));
            }
        }
        // inject one script tag per verification resource, tagged with its injection id
        for (String injectionId : (Set<String>) this.verificationResources.keySet()) {
            VerificationResource verificationResource = (VerificationResource) this.verificationResources.get(injectionId);
            String externalForm = verificationResource.resourceUrl.toExternalForm();
            WebView targetView = this.webView;
            String template = "(function() {this.omidVerificationProperties = this.omidVerificationProperties || {};Object.defineProperty(this.omidVerificationProperties, 'injectionId', {get: function() {var currentScript = document && document.currentScript;return currentScript && currentScript.getAttribute('data-injection-id');}, configurable: true});var script = document.createElement('script');script.setAttribute(\"type\",\"text/javascript\");script.setAttribute(\"src\",\"%SCRIPT_SRC%\");script.setAttribute(\"data-injection-id\",\"%INJECTION_ID%\");document.body.appendChild(script);})();";
            // Entries with a null URL form or an empty injection id are skipped; otherwise both
            // placeholders are filled by plain string replacement.
            if (externalForm != null && !TextUtils.isEmpty(injectionId)) {
                String withSource = template.replace("%SCRIPT_SRC%", externalForm);
                String injection = withSource.replace("%INJECTION_ID%", injectionId);
                if (targetView != null && !TextUtils.isEmpty(injection)) {
                    try {
                        targetView.evaluateJavascript(injection, null);
                    } catch (IllegalStateException e) {
                        String prefix = "javascript: ";
                        JSHookAop.loadUrl(targetView, String.valueOf(prefix).concat(String.valueOf(injection)));
                        targetView.loadUrl(String.valueOf(prefix).concat(String.valueOf(injection)));
                    }
                }
            }
        }
        // Stamped after all injections, so finish() measures its 4 s window from the end of
        // start().
        this.startTimeNanos = Long.valueOf(System.nanoTime());
    }
}
