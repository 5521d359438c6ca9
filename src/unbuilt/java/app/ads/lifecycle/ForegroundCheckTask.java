/*
 * A Runnable that hooks AppForegroundTracker to the process lifecycle and then probes whether the
 * app is already foreground. If the process lifecycle is at least CREATED it calls
 * observeLifecycle at once; otherwise an OnCreateObserver defers that step until onCreate. Each
 * step's failures are caught into a Result, so one failing step does not stop the next. When the
 * installed task is an ActivityVisibilityTracker and the app is not yet foreground, it checks each
 * reachable activity, then falls back to the process importance from ActivityManager.
 */
package app.ads.lifecycle;

import app.lifecycle.LifecycleBase;

import app.util.PathStringUtils;

import ads.network.ProcessLifecycleHelper;

import app.activitytracking.ActivityVisibilityTracker;
import app.activitytracking.BooleanCallback;

import android.app.Activity;
import android.app.ActivityManager;

import androidx.lifecycle.Lifecycle;

import com.opera.ads.internal.lifecycle.a$d;

import io.bidmachine.Kkkkkk_2;

import java.lang.reflect.Field;

import kotlin.Result;
import kotlin.Unit;

public final class ForegroundCheckTask implements Runnable {

    @Override
    public final void run() {
        AppForegroundTracker tracker = AppForegroundTracker.INSTANCE;

        Object result;
        try {
            Lifecycle lifecycle = ProcessLifecycleHelper.getProcessLifecycleOwner().getLifecycle();
            boolean isReady = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED);
            if (isReady) {
                AppForegroundTracker.observeLifecycle(lifecycle, tracker);
            } else {
                // The observer removes itself on onCreate before running the deferred callback, so
                // this registration fires only once.
                lifecycle.addObserver(new OnCreateObserver(lifecycle, new a$d(lifecycle, tracker)));
            }
            result = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable throwable) {
            result = PathStringUtils.wrapThrowableAsResult(throwable);
        }
        Result.exceptionOrNull_impl(result);
        LifecycleBase task = AppForegroundTracker.lifecycleTask;
        boolean isActive = (task instanceof ActivityVisibilityTracker);
        ActivityVisibilityTracker screenTask = isActive ? (ActivityVisibilityTracker) task : null;
        if (screenTask != null) {
            if (!AppForegroundTracker.isForeground) {
                Object recordsResult;
                try {
                    // Read the activity held by each activity record via reflection
                    for (Object record : Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                        Field field = record.getClass().getDeclaredField("activity");

                        // Needed to read a declared field that may not be accessible; any
                        // reflection failure is caught into recordsResult and the importance check
                        // still runs.
                        field.setAccessible(true);

                        Object element = field.get(record);

                        Activity activity = (element instanceof Activity) ? (Activity) element : null;
                        if (activity != null) {
                            screenTask.checkVisibility(activity);
                            // Stops at the first activity that turns the tracker foreground,
                            // skipping the remaining records and the importance check.
                            if (AppForegroundTracker.isForeground) {
                                return;
                            }
                        }
                    }

                    recordsResult = Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable throwable) {
                    recordsResult = PathStringUtils.wrapThrowableAsResult(throwable);
                }
                Result.exceptionOrNull_impl(recordsResult);
            }
            if (!AppForegroundTracker.isForeground) {
                ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();

                Object stateResult;
                try {
                    // Fills the supplied RunningAppProcessInfo in place for the calling process;
                    // importance is read only if this succeeded.
                    ActivityManager.getMyMemoryState(process);
                    stateResult = Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable throwable) {
                    stateResult = PathStringUtils.wrapThrowableAsResult(throwable);
                }
                if (Result.isSuccess_impl(stateResult)) {
                    // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    if (process.importance == 100) {
                        // The task's application field is cast to BooleanCallback; true is
                        // reported only when the activity checks left isForeground false but the
                        // process importance says foreground.
                        BooleanCallback inFgCallback = (BooleanCallback) screenTask.application;
                        if (inFgCallback != null) {
                            inFgCallback.onResult(true);
                        }
                    }
                }
            }
        }
    }

}
