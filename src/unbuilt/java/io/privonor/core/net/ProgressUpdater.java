/*
 * Runnable that puts a progress value into the activity's progress bar and, once progress reaches
 * max, starts loading the web bundle.
 */
package io.privonor.core.net;

import android.content.Context;

public final class ProgressUpdater implements Runnable {
    public final long max;
    public final ActivityHolder activityHolder;
    public final long progress;
    public final Context context;

    public ProgressUpdater(ActivityHolder activityOuter, long max, long progress, Context context) {
        this.activityHolder = activityOuter;
        this.max = max;
        this.progress = progress;
        this.context = context;
    }

    @Override
    public final void run() {
        activityHolder.activity.progressBar.setIndeterminate(false);
        // Both longs are cast to int for the bar, while the completion check below compares the
        // original long values.
        activityHolder.activity.progressBar.setMax((int) max);
        activityHolder.activity.progressBar.setProgress((int) progress);
        // The follow-up runs only while the stored "ba" preference is false, and false is used
        // when that preference is absent.
        if (progress == max
                && !(Boolean) activityHolder.activity.preferences
                        .get("ba", Boolean.class, Boolean.FALSE)) {

            activityHolder.activity.onBundleDownloaded();

            // If loading throws, the error is logged and the activity is finished.
            try {
                activityHolder.activity.loadWebBundle(this.context);
            } catch (Exception e) {
                Logger.error("PrivonorActivity", "Exception while loading web bundle", e);
                Logger.printError("Device error while loading offerwall");
                activityHolder.activity.finish();
            }
        }
    }
}
