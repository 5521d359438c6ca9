/*
 * Keeps process-wide foreground state in static fields and holds one current LifecycleBase task.
 * observeLifecycle may swap that task for a new ActivityLifecycleTask, destroying the previous one
 * first. attachToView and attachContext find the Activity behind a view or context and hand it to
 * checkVisibility, but only while the task is an ActivityVisibilityTracker. setForeground records
 * the state and notifies listeners.
 */
package app.ads.lifecycle;

import app.lifecycle.LifecycleBase;

import render.frame.BillingConfigCallback;

import app.activitytracking.ActivityVisibilityTracker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.opera.ads.internal.lifecycle.a$a;
import com.opera.ads.internal.lifecycle.a$b;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class AppForegroundTracker {

    public static final AppForegroundTracker INSTANCE = new AppForegroundTracker();

    public static boolean isForeground;

    /**
     * Copy-on-write, so listeners can be added while setForeground iterates without a
     * ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public static LifecycleBase lifecycleTask;

    public static final void observeLifecycle(Lifecycle lifecycle, AppForegroundTracker tracker) {
        lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED);
        boolean exists = (lifecycleTask instanceof ActivityLifecycleTask);
        // A new task is built only when no ActivityLifecycleTask is installed and either the app
        // is not yet foreground or the lifecycle is at least STARTED; for example isForeground
        // true at CREATED keeps the current task.
        if (!exists && (!isForeground || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED))) {
            if (lifecycleTask != null) {
                lifecycleTask.onDestroy();
            }
            lifecycleTask = new ActivityLifecycleTask(new BillingConfigCallback(tracker, 19));
        }
    }

    public static void attachToView(ViewGroup view) {
        boolean isActive = (lifecycleTask instanceof ActivityVisibilityTracker);
        ActivityVisibilityTracker task = isActive ? (ActivityVisibilityTracker) lifecycleTask : null;
        if (task != null) {
            Activity activity = com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view);
            if (activity != null) {
                task.checkVisibility(activity);
            }
        }
    }

    public static void attachContext(Context context) {
        boolean isActive = (lifecycleTask instanceof ActivityVisibilityTracker);
        ActivityVisibilityTracker task = isActive ? (ActivityVisibilityTracker) lifecycleTask : null;
        if (task != null) {
            Activity activity = null;
            Context current = context;
            // Unwrap the context chain until the hosting activity is found
            while (current instanceof ContextWrapper) {
                // An Activity is itself a ContextWrapper, so it is checked before unwrapping; if
                // the chain reaches a base that is not a wrapper, activity stays null and nothing
                // is checked.
                if (current instanceof Activity) {
                    activity = (Activity) current;
                    break;
                }
                ContextWrapper wrapper = (ContextWrapper) current;
                current = wrapper.getBaseContext();
            }
            if (activity != null) {
                task.checkVisibility(activity);
            }
        }
    }

    public static void setForeground(boolean isForeground) {
        // Repeated calls with the same value are ignored, so listeners only see transitions, each
        // receiving the callback chosen for the new state.
        if (AppForegroundTracker.isForeground != isForeground) {
            AppForegroundTracker.isForeground = isForeground;
            Function1 callback = isForeground ? a$a.a : a$b.a;
            java.util.Iterator it = listeners.iterator();
            while (it.hasNext()) {
                callback.invoke(it.next());
            }
        }
    }

}
