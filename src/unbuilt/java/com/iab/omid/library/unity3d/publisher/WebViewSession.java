/*
 * Runs an ad session in a WebView that it creates itself. start builds the view with JavaScript on
 * and content and file access off, attaches a page client and a bridge, and records the start
 * time. finish schedules a delayed task whose delay depends on that start time, then drops the
 * view. deliverEvent forwards a new JSON object through sendEvent.
 */
package com.iab.omid.library.unity3d.publisher;

import session.AdSession;
import session.AdSessionConfiguration;

import context.ContextHolder;

import bridge.WebViewBridge;

import com.iab.omid.library.unity3d.publisher.PageClient;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.publisher.PageRunnable;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewSession extends BaseWebSession {
    /**
     * This map is given at construction, and start walks its keys, so it must not be null.
     */
    public final Map datum;
    public Long startTime = null;
    public WebView webView;

    public WebViewSession(String str, Map map) {
        super(str);
        this.datum = map;
    }

    @Override
    public final void start() {
        this.webView = new WebView(ContextHolder.instance.context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(false);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.setWebViewClient(new PageClient(this, 4));
        // The bridge wraps the same view that received the page client just above.
        this.webViewBridge = new WebViewBridge(this.webView);
        WebView view = this.webView;
        if (view != null && !TextUtils.isEmpty(null)) {
            try {
                view.evaluateJavascript(null, null);
            } catch (IllegalStateException e) {
                JSHookAop.loadUrl(view, "javascript: null");
                view.loadUrl("javascript: null");
            }
        }
        // a non-empty map fails with a ClassCastException
        Iterator iterator = this.datum.keySet().iterator();
        if (iterator.hasNext()) {
            this.datum.get((String) iterator.next()).getClass();
            throw new ClassCastException();
        }
        // This is reached only if every earlier step completes, so an exception leaves startTime
        // null.
        this.startTime = Long.valueOf(System.nanoTime());
    }

    @Override
    public final void finish() {
        super.finish();
        // This is the milliseconds elapsed since start; with no start time it counts as 4000,
        // which gives the 2000 ms minimum delay below.
        long convert = this.startTime == null ? 4000 : TimeUnit.MILLISECONDS.convert(System.nanoTime() - this.startTime.longValue(), TimeUnit.NANOSECONDS);
        // The delay is 4000 ms minus the elapsed time, floored at 2000. After 1500 ms it is 2500;
        // after 3000 ms or more it is 2000.
        long j = Math.max(4000 - convert, 2000);
        // A Handler built with no arguments posts to the calling thread's Looper, so finish must
        // run on a thread that has one.
        new Handler().postDelayed(new PageRunnable(this), j);
        // The view is cleared after posting; the runnable receives this session, not the view.
        this.webView = null;
    }

    @Override
    public final void deliverEvent(AdSession adSession, AdSessionConfiguration adSessionConfiguration) {
        JSONObject jSONObject = new JSONObject();
        Map map = Collections.unmodifiableMap(adSessionConfiguration.dataAttributes);
        // a non-empty map fails with a ClassCastException
        Iterator iterator = map.keySet().iterator();
        if (iterator.hasNext()) {
            map.get((String) iterator.next()).getClass();
            throw new ClassCastException();
        }
        // The JSON object passed here is still empty.
        sendEvent(adSession, adSessionConfiguration, jSONObject);
    }
}
