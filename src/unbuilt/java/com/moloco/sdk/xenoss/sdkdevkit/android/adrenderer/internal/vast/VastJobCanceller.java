/*
 * Cancels the coroutine Job stored in the static field VastActivity.activeJob and then clears that
 * field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class VastJobCanceller {
    public static void cancel() {
        Job currentJob = VastActivity.activeJob;
        // The field is cleared only when the job is still active, so a finished or cancelled job
        // stays referenced.
        if (currentJob != null && ((AbstractCoroutine) currentJob).isActive()) {
            // The static field is read again and null-checked before the cancel call.
            Job job = VastActivity.activeJob;
            if (job != null) {
                ((JobSupport) job).cancel(null);
            }
            VastActivity.activeJob = null;
        }
    }
}
