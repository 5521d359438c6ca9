package ads.config;

import android.app.Application;

import app.activitytracking.VisibilityListener;
import com.opera.ads.config.RefreshJobCanceller;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Keeps at most one background job, replacing it on each visibility change.
 */
public final class JobLauncher implements VisibilityListener {
    public final Application application;
    public Job job;

    public JobLauncher(Application application) {
        this.application = application;
    }

    @Override // app.activitytracking.VisibilityListener
    public final void onShown() {
        // Cancels the job started on hide so it does not run while shown.
        Job job2 = this.job;
        if (job2 != null) {
            ((JobSupport) job2).cancel(null);
        }
        this.job = null;
        Application application2 = this.application;
        AdsSupportKt.cancelTracking(application2);
        // getAndSet clears the pending url atomically, so it is launched at most once.
        String url = (String) AdsSupportKt.pendingUrl.getAndSet(null);
        if (url != null) {
            AdsSupportKt.launchUrl(application2, url);
        }
    }

    @Override // app.activitytracking.VisibilityListener
    public final void onHidden() {
        // Cancels any earlier job first so two never run at once.
        Job job2 = this.job;
        if (job2 != null) {
            ((JobSupport) job2).cancel(null);
        }
        this.job = BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AppScopes.INSTANCE,
                null, null, new RefreshJobCanceller(null), 3);
    }
}
