/*
 * Registers one pre-draw listener on a view tree so that drawing a frame can post a delayed
 * visibility check. The constructor builds the shared state, then tries to attach using only the
 * context. The dispatcher, created with type 0 and this tracker, reads scheduled, handler and
 * visibilityChecker each time a frame draws.
 */
package ads.impression;

import app.tasks.DispatchTask;

import render.frame.BillingConfigCallback;

import events.EventSource;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Tracks ad views and checks their visibility.
 * <p>
 * A pre-draw listener on the view tree schedules a visibility check 100 ms later,
 * unless one is already scheduled.
 * </p>
 */
public final class PreDrawImpressionTracker {
    public final WeakHashMap<VisibilityCallback, TimestampedEntry> cache;
    public final DispatchTask visibilityChecker;
    public WeakReference<ViewTreeObserver> observerRef;
    public final PreDrawDispatcher preDrawListener;
    public final Handler handler;
    public final EventSource viewState;

    public final ArrayList<VisibilityCallback> pendingChecks;

    public long lastCheckTime = 0;
    public boolean scheduled;
    public BillingConfigCallback billingCallback;

    public PreDrawImpressionTracker(Context context) {
        this.cache = new WeakHashMap<>(10);
        this.viewState = new EventSource(16);
        // Binds to the constructing thread's looper, so the tracker must be built on a thread that
        // has one; delayed checks run on that thread.
        this.handler = new Handler(Looper.myLooper());
        this.visibilityChecker = new DispatchTask(this);

        this.pendingChecks = new ArrayList<>(50);
        this.preDrawListener = new PreDrawDispatcher(this, 0);
        this.observerRef = new WeakReference<>(null);

        attachPreDrawListener(context, null);
    }

    public final void attachPreDrawListener(Context context, View adView) {
        ViewTreeObserver observer = observerRef.get();

        // Keeps a single registration: while the earlier observer is alive, no second listener is
        // added.
        if (observer != null && observer.isAlive()) {
            return;
        }

        View view = Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, adView);
        // With no view, or with a dead observer below, nothing is registered and observerRef keeps
        // its old value, so a later call can retry.
        if (view == null) {
            return;
        }

        ViewTreeObserver newObserver = view.getViewTreeObserver();

        if (newObserver.isAlive()) {
            observerRef = new WeakReference<>(newObserver);
            newObserver.addOnPreDrawListener(preDrawListener);
        }
    }
}
