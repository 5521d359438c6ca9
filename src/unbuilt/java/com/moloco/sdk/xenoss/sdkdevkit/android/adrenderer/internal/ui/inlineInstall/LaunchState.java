/*
 * Data for one pending inline install launch: an outcome callback, a timeout job, a foreground job
 * and a mutable flag. The flag records whether the app went to the background after the launch.
 * The controller's finish method reads the flag to choose the outcome, cancels both jobs and then
 * invokes the callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

import kotlinx.coroutines.Job;

public final class LaunchState {
    /**
     * Starts false and is the only field that can change after construction.
     */
    public boolean backgroundedSinceLaunch = false;
    public final androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onOutcome;
    public final Job timeoutJob;
    public final Job fgJob;

    public LaunchState(androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onOutcome, Job timeoutJob, Job fgJob) {
        this.onOutcome = onOutcome;
        this.timeoutJob = timeoutJob;
        this.fgJob = fgJob;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchState)) {
            return false;
        }
        final LaunchState it = (LaunchState)other;
        if (this.backgroundedSinceLaunch != it.backgroundedSinceLaunch) {
            return false;
        }
        if (!this.onOutcome.equals(it.onOutcome)) {
            return false;
        }
        if (!this.timeoutJob.equals(it.timeoutJob)) {
            return false;
        }
        return this.fgJob.equals(it.fgJob);
    }

    @Override
    public final int hashCode() {
        // Folds the four fields together with the usual multiply-by-31 chain. The flag is
        // included, so the hash changes once the flag is set.
        int result = Boolean.hashCode(this.backgroundedSinceLaunch);
        result = 31 * result + this.onOutcome.hashCode();
        result = 31 * result + this.timeoutJob.hashCode();
        result = 31 * result + this.fgJob.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LaunchState(backgroundedSinceLaunch=" + this.backgroundedSinceLaunch + ", onOutcome=" + this.onOutcome + ", timeoutJob=" + this.timeoutJob + ", fgJob=" + this.fgJob + ')';
    }
}
