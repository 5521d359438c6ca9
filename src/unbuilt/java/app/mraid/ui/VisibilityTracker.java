/*
 * Decides whether the MRAID web view counts as on screen by running ordered checks, each of which
 * can mark it hidden with a reason. The web view held by eventReporter is notified only when the
 * visible flag changes. The checks reuse two Rect fields, and reportHidden logs one reason per
 * hidden streak.
 */
package app.mraid.ui;

import ads.rewarded.action.AttachStateListener;
import app.ads.runner.AdTaskRunner;
import app.gesture2.GestureLog;
import app.gesture2.RootViewFinder;
import io.bidmachine.iab.mraid.MraidWebView;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Checks the ad web view's visibility (visibility flag, parent, visible rect, opacity, visible
 * share of its area and that it intersects the current window) and notifies the web view
 * whenever that state flips.
 */
public final class VisibilityTracker {

    public final Context context;
    public final MraidWebView webView;
    public final io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwww eventReporter;

    /**
     * Reused by every check so no Rect is allocated per call; the contents are overwritten each
     * time.
     */
    public final Rect visibleRect = new Rect();
    public final Rect rootRect = new Rect();
    public final AdTaskRunner checkRunnable;

    public AttachStateListener listener;
    public io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 renderer;
    public boolean visible = false;
    /**
     * Set when the first hidden reason is logged and cleared when all checks pass, so repeated
     * hidden results log only once.
     */
    public boolean loggedOnce = false;
    public boolean tracking = false;
    public boolean pending = false;
    public boolean wasVisible = false;

    public VisibilityTracker(Context context, MraidWebView webView, io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwww eventReporter) {
        this.context = context;
        this.webView = webView;
        this.eventReporter = eventReporter;
        checkRunnable = new AdTaskRunner(this, 23);
    }

    public void reportHidden(String reason) {
        if (!loggedOnce) {
            loggedOnce = true;
            GestureLog.log("VisibilityTracker", reason);
        }
        // Returns when already hidden, so the web view is notified only when the view goes from
        // visible to hidden.
        if (!visible) {
            return;
        }
        visible = false;
        MraidWebView view = (MraidWebView) eventReporter.Wwwwwwwwwww;
        view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    public void checkVisibility() {
        try {
            if (webView.getVisibility() != View.VISIBLE) {
                reportHidden("Visibility != View.VISIBLE");
                return;
            }
            if (webView.getParent() == null) {
                reportHidden("No parent");
                return;
            }
            Rect visibleRect = this.visibleRect;
            // getGlobalVisibleRect returns false when no part of the view is on screen; otherwise
            // it fills visibleRect in screen coordinates.
            if (!webView.getGlobalVisibleRect(visibleRect)) {
                reportHidden("Can't get global visible rect");
                return;
            }
            if (webView.getAlpha() == 0f) {
                reportHidden("View is transparent (alpha = 0)");
                return;
            }
            float viewArea = webView.getWidth() * webView.getHeight();
            if (viewArea <= 0) {
                reportHidden("Ad View width or height is zero, show wasn't tracked");
                return;
            }
            float visibleArea = visibleRect.width() * visibleRect.height();
            // At least 10% of the area must be on screen: a 100x200 view with 100x15 visible gives
            // 0.075 and is reported hidden.
            if (visibleArea / viewArea < 0.1f) {
                reportHidden("Ad View is not completely visible (" + (visibleArea / viewArea) + "), show wasn't tracked");
                return;
            }
            View rootView = RootViewFinder.findRootView(context, webView);
            if (rootView == null) {
                reportHidden("Can't obtain root view");
                return;
            }

            Rect rootRect = this.rootRect;
            rootView.getGlobalVisibleRect(rootRect);

            // The visible part must overlap the visible rect of the root view found for the
            // context and web view.
            if (!Rect.intersects(visibleRect, rootRect)) {
                reportHidden("Ad View is out of current window, show wasn't tracked");
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Clearing loggedOnce here lets the next hidden streak log its reason again.
        loggedOnce = false;
        // Like reportHidden, notifies the web view only when the view goes from hidden to visible.
        if (visible) {
            return;
        }
        visible = true;
        MraidWebView view = (MraidWebView) eventReporter.Wwwwwwwwwww;
        view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
