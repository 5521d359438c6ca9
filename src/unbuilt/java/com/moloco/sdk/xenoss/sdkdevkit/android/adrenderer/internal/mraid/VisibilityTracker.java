/*
 * Serves one of two unrelated roles, chosen by the constructor. The Context constructor stores the
 * application context and eight Rect objects, and convertToDp relies on these. The ad view
 * constructor stores a weak view reference, the placement, the notifier, a tracking runnable, a
 * pre-draw listener, a lock and three AtomicBoolean flags, and stopTracking relies on these. Every
 * field is typed Object and each method casts to its own role's types, so calling a method on an
 * instance built with the other constructor throws ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.launch.MainThreadHandler;

import com.moloco.sdk.internal.publisher.PublisherLog;

import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.model.Illlllllllllllllllllllllllll_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks the visibility of an ad view through a pre-draw listener, or holds the rectangles
 * used to convert pixel sizes to dp. What each field holds depends on the constructor used.
 */
public final class VisibilityTracker {

    public final Object contextOrViewRef;
    public final Object placementOrRect;
    public final Object notifierOrRect;
    public final Object trackingRunnableOrRect;
    public final Object preDrawListenerOrRect;
    public final Object lockOrRect;
    public final Object isTrackingOrRect;
    public final Object isVisibleOrRect;
    public final Object isAttachedOrRect;

    public VisibilityTracker(Context context) {
        // The application context avoids holding an Activity, and convertToDp later reads the
        // display density from it.
        this.contextOrViewRef = context.getApplicationContext();
        this.placementOrRect = new Rect();
        this.notifierOrRect = new Rect();
        this.trackingRunnableOrRect = new Rect();
        this.preDrawListenerOrRect = new Rect();
        this.lockOrRect = new Rect();
        this.isTrackingOrRect = new Rect();
        this.isVisibleOrRect = new Rect();
        this.isAttachedOrRect = new Rect();
    }

    public VisibilityTracker(AdView view, Illlllllllllllllllllllllllll_2 placement,
            io.bidmachine.rendering.ad.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 notifier) {
        // Only a weak reference is kept, so the tracker does not keep the ad view alive, and
        // stopTracking must allow for a collected view.
        this.contextOrViewRef = new WeakReference<>(view);
        this.placementOrRect = placement;
        this.notifierOrRect = notifier;
        this.trackingRunnableOrRect = new io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this);
        this.preDrawListenerOrRect = new io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this, 0);
        this.lockOrRect = new Object();
        this.isTrackingOrRect = new AtomicBoolean(false);
        this.isVisibleOrRect = new AtomicBoolean(false);
        this.isAttachedOrRect = new AtomicBoolean(false);
    }

    /**
     * Stops tracking the view, removing its pre-draw listener and the pending tracking callback.
     */
    public void stopTracking() {
        // The tracking flag, the listener removal, the callback removal and both remaining flag
        // resets all happen under one lock, so code holding the same lock sees them change
        // together.
        synchronized (lockOrRect) {
            ((AtomicBoolean) isTrackingOrRect).set(false);
            // If the view was already collected, listener removal is skipped, but the pending
            // callback is still removed and the flags are still cleared.
            View view = (View) ((WeakReference) contextOrViewRef).get();
            if (view != null) {
                PublisherLog.log("VisibilityTracker", "Stop tracking - %s", false, view);
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                // removeOnPreDrawListener throws on a dead ViewTreeObserver, so it is called only
                // while the observer is alive.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener((io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) preDrawListenerOrRect);
                }
            }
            MainThreadHandler.removeCallbacks((io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) trackingRunnableOrRect);
            ((AtomicBoolean) isVisibleOrRect).set(false);
            ((AtomicBoolean) isAttachedOrRect).set(false);
        }
    }

    /**
     * Converts a rectangle in pixels to density independent pixels.
     *
     * @param rectInPx The rectangle in pixels.
     * @param rectOutDp The object to store rectangle in dp.
     */
    public void convertToDp(Rect rectInPx, Rect rectOutDp) {
        // Each edge is divided by the display density and rounded half up by adding 0.5 before
        // truncating; at density 2.0, a left edge of 101 px gives 50.5 + 0.5 = 51 dp.
        Context context = (Context) contextOrViewRef;
        rectOutDp.set(
                (int) ((rectInPx.left / context.getResources().getDisplayMetrics().density) + 0.5f),
                (int) ((rectInPx.top / context.getResources().getDisplayMetrics().density) + 0.5f),
                (int) ((rectInPx.right / context.getResources().getDisplayMetrics().density) + 0.5f),
                (int) ((rectInPx.bottom /
                        context.getResources().getDisplayMetrics().density) + 0.5f));
    }
}
