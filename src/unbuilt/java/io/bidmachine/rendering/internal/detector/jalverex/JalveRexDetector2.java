/*
 * Captures a weakly held view into an ARGB_8888 bitmap on each execution and hands it to a
 * processing callback built around this detector. Through that instance the callback can reach the
 * handler, checks, callback, task manager and task lists. Bitmap checks are meant to run in a
 * coroutine task manager whose scope has a supervisor job. Once the view has been collected,
 * executions do nothing. When the active state turns true, checks still queued in pendingTasks are
 * cancelled and dropped.
 */
package io.bidmachine.rendering.internal.detector.jalverex;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import capture.AppIdentity;
import app.dispatch3.ScheduledDispatcher;
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager;

public final class JalveRexDetector2 extends ScheduledDispatcher {
    public final Handler handler;
    public final double threshold;
    public final ArrayList checks;
    public final Function1 callback;
    public final CoroutineTaskManager taskManager;
    public final WeakReference viewRef;
    public final CopyOnWriteArrayList pendingTasks;
    public final CopyOnWriteArrayList finishedTasks;

    public JalveRexDetector2(View view,
                                   Handler handler,
                                   double intervalMs,
                                   ArrayList checks,
                                   Function1 callback) {
        this.handler = handler;
        // The constructor's intervalMs argument is stored here under the name threshold.
        this.threshold = intervalMs;
        this.checks = checks;
        this.callback = callback;

        // The SupervisorJob keeps one failing child coroutine from cancelling the scope or its
        // other children. The name labels the coroutines it runs.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
                new CoroutineName("DetectorTaskManager")
                        .plus(SupervisorKt.SupervisorJob(null))
                        .plus(Dispatchers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        );
        this.taskManager = new CoroutineTaskManager(scope);

        // Held weakly so the detector does not keep a detached view in memory.
        this.viewRef = new WeakReference(view);
        // Copy-on-write lists let the loop in onActiveChanged iterate over a snapshot while other
        // threads add or remove tasks.
        this.pendingTasks = new CopyOnWriteArrayList();
        this.finishedTasks = new CopyOnWriteArrayList();
    }

    // Captures the view into a bitmap and hands it to the bitmap callback.
    @Override
    public final void execute() {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }

        // ARGB_8888 uses four bytes per pixel, so a 100 by 200 view needs 80,000 bytes.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        JalveRexBitmapCallback processingCallback = new JalveRexBitmapCallback(this);
        AppIdentity.captureBitmap(view, this.handler, config, processingCallback);
    }

    @Override
    public final void onActiveChanged(boolean active) {
        // The base class updates its own active state before the queued checks are cancelled.
        super.onActiveChanged(active);
        if (active) {
            // Cancel and drop the bitmap checks that are still queued.
            for (BitmapCheckTask task : (CopyOnWriteArrayList<BitmapCheckTask>) pendingTasks) {
                taskManager.cancel(task, true);
            }
            // Emptying the list after the loop stops a later activation from cancelling the same
            // tasks again.
            pendingTasks.clear();
        }
    }
}
