/*
 * Tracks which activities of an application are visible and reports whether at least one is,
 * through the inherited observer cast to BooleanCallback. The constructor registers
 * ActivityVisibilityCallbacks, so lifecycle events flow into updateVisibility automatically.
 * checkVisibility sets the state of an activity the map does not yet hold. dispose unregisters the
 * callbacks and drops the observer. Each update stores a per-activity flag in a weak map and
 * recomputes the aggregate.
 */
package app.activitytracking;

import base.YandexBannerAd;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.bidmachine.Kkkkkk_2;

import tags.TrackingScope;

import app.util.PathStringUtils;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import kotlin.Result;

public final class ActivityVisibilityTracker extends YandexBannerAd {
    public final Application application;
    /**
     * Keys are weakly held, so an activity that is garbage collected without a destroyed event
     * also stops counting.
     */
    public final WeakHashMap<Activity, Boolean> activityStates = new WeakHashMap<>();
    public final ActivityVisibilityCallbacks lifecycleCallbacks;

    public ActivityVisibilityTracker(Application application, TrackingScope scope) {
        super(scope, 3);
        this.application = application;
        this.lifecycleCallbacks = new ActivityVisibilityCallbacks(this);

        // Registration happens on construction, so events arrive until dispose is called.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Records the flag, then notifies with whether any stored flag is true, on every call even if
     * the aggregate is unchanged. Example: with A visible and B not, B stopping still reports true
     * because of A.
     */
    public final void updateVisibility(Activity activity, boolean visible) {
        activityStates.put(activity, visible);
        boolean isAnyActivityVisible = activityStates.values().contains(true);

        // Without an observer the state is still stored and only the notification is skipped.
        BooleanCallback listener = (BooleanCallback) observer;
        if (listener != null) {
            listener.onResult(isAnyActivityVisible);
        }
    }

    public final void checkVisibility(Activity activity) {
        // Only activities absent from the map and not destroyed are probed, so entries set by
        // lifecycle events are never overwritten here.
        if (!activityStates.containsKey(activity) && !activity.isDestroyed()) {
            boolean isVisible;

            if (activity instanceof LifecycleOwner) {
                Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
                // STARTED or RESUMED counts as visible.
                isVisible = state.isAtLeast(Lifecycle.State.STARTED);
            } else {
                // Without a Lifecycle, read the activity's internal state through reflection
                Object androidVersionCheckResult;
                try {
                    Result.Companion companion = Result.Companion;
                    Field mResumedField = Activity.class.getDeclaredField("mResumed");
                    mResumedField.setAccessible(true);

                    // Resumed yields true. Otherwise a stopped activity yields false, and one that
                    // is neither leaves null so the next strategy runs.
                    Boolean visibilityByResumed = mResumedField.getBoolean(activity) ? true : null;
                    if (visibilityByResumed == null) {
                        Field mStoppedField = Activity.class.getDeclaredField("mStopped");
                        mStoppedField.setAccessible(true);
                        Boolean stoppedValue = mStoppedField.getBoolean(activity);
                        visibilityByResumed = stoppedValue ? false : null;
                    }
                    androidVersionCheckResult = Result.constructor_impl(visibilityByResumed);
                } catch (Throwable t) {
                    Result.Companion companion = Result.Companion;
                    androidVersionCheckResult = PathStringUtils.wrapThrowableAsResult(t);
                }

                // Any exception, such as a missing field, becomes a failed Result and is treated
                // like null.
                Boolean visibilityByReflection = (Boolean) (Result.isFailure_impl(androidVersionCheckResult)
                        ? null
                        : androidVersionCheckResult);
                Boolean visibility;

                if (visibilityByReflection == null) {
                    Object oldVersionCheckResult;
                    try {
                        // Scans this collection for the element whose activity field refers to
                        // this same instance.
                        Iterator<?> iterator = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().iterator();
                        Object matchingActivity = null;

                        while (iterator.hasNext()) {
                            Object currentActivity = iterator.next();
                            Field activityField = currentActivity.getClass().getDeclaredField("activity");
                            activityField.setAccessible(true);

                            Object activityInstance = activityField.get(currentActivity);
                            if ((activityInstance instanceof Activity ? (Activity) activityInstance : null) == activity) {
                                matchingActivity = currentActivity;
                                break;
                            }
                        }

                        if (matchingActivity == null) {
                            // No match also ends in a failed Result, which later becomes not
                            // visible.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }

                        Field stoppedField = matchingActivity.getClass().getDeclaredField("stopped");
                        stoppedField.setAccessible(true);

                        Boolean isStopped = stoppedField.getBoolean(matchingActivity);
                        Boolean isVisibleOld = !isStopped;

                        oldVersionCheckResult = Result.constructor_impl(isVisibleOld);
                    } catch (Throwable t) {
                        Result.Companion companion = Result.Companion;
                        oldVersionCheckResult = PathStringUtils.wrapThrowableAsResult(t);
                    }

                    Boolean visibilityByOldLogic = (Boolean) (Result.isFailure_impl(oldVersionCheckResult)
                            ? null
                            : oldVersionCheckResult);
                    // When neither reflection strategy gives an answer, the activity is taken as
                    // hidden.
                    visibility = visibilityByOldLogic != null ? visibilityByOldLogic : false;

                } else {
                    visibility = visibilityByReflection;
                }
                isVisible = visibility;
            }

            // Uses the same path as lifecycle events, so the observer gets the new aggregate.
            updateVisibility(activity, isVisible);
        }
    }

    @Override
    public final void dispose() {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        observer = null;
    }
}
