/*
 * Reacts to visibility changes. On hiding, it starts one delayed job in AppScopes.scope and asks
 * AdAnalyticsManager to send events. On showing, it cancels that job and either retries through
 * AdAnalyticsManager or asks AdManager for the ad engine.
 */
package ads.analytics;

import android.app.Application;

import ads.config.AdManager;
import ads.config.AppScopes;

import app.activitytracking.VisibilityListener;
import app.callback.AppCallback;

import com.opera.ads.cache.DelayedJobCancel;

import kotlin.Result;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

/**
 * Listener that cancels the pending job when shown and launches a new one when hidden.
 */
public final class AdLoader implements VisibilityListener {
    public final Application application;
    /**
     * Holds the job from the latest onHidden, or null after onShown, so the next visibility change
     * can cancel it.
     */
    public Job loadJob;

    /**
     * Creates a {@code AdLoader}.
     *
     * @param application The {@link Application} instance.
     */
    public AdLoader(Application application) {
        this.application = application;
    }

    @Override
    public final void onShown() {
        final Job job = loadJob;
        if (job != null) {
            job.cancel(null);
        }
        loadJob = null;

        final AdAnalyticsManager manager = AdAnalyticsManager.INSTANCE;
        final Result initResult = AdManager.initResult;
        // With an init result present, retry runs at once. Otherwise, only when initJob is set,
        // the same AppCallback goes in as both arguments. With neither set, nothing is started.
        if (initResult != null) {
            manager.retry(application, false);
        } else if (AdManager.initJob != null) {
            final AppCallback callback = new AppCallback(2, application, false);
            AdManager.requireAdEngine(callback, callback);
        }
    }

    @Override
    public final void onHidden() {
        // Cancelling first stops repeated onHidden calls from leaving an earlier job running
        // without a reference.
        final Job job = loadJob;
        if (job != null) {
            job.cancel(null);
        }
        loadJob = BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AppScopes.scope, null, null,
                new DelayedJobCancel(null), 3);

        final AdAnalyticsManager manager = AdAnalyticsManager.INSTANCE;
        manager.sendEvents(application, true);
    }
}
