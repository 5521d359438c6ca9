/*
 * Keeps the pieces needed to run an inline install launch: the activity, a result launcher, a
 * lifecycle coroutine scope, a foreground flow and a 60-second timeout. At most one launch is
 * tracked at a time, in pendingOps. That launch holds a timeout job and a foreground job.
 * cancelPending drops the launch without reporting anything. finish reports whether the app went
 * to the background since launch and then clears the launch. Both methods do nothing when no
 * launch is pending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleCoroutineScope;

import handlers.IndexedHandler;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.Flow;

public final class InlineInstallController implements InlineInstallListener {
    public final ComponentActivity activity;
    public final ActivityResultLauncher launcher;
    public final CoroutineScope scope;
    public final Flow appForegroundFlow;
    // Encoded kotlin.time.Duration
    public final long timeout;
    public final androidx.compose.runtime.changelist.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 defaultAction;
    public final IndexedHandler defaultHandler;
    // hold only one pending launch
    public LaunchState pendingOps;

    public InlineInstallController(ComponentActivity activity, ActivityResultLauncher launcher, LifecycleCoroutineScope scope, Flow lifecycleFlow) {
        super();
        this.activity = activity;
        this.launcher = launcher;
        // The lifecycle scope is kept under the plain CoroutineScope type.
        this.scope = (CoroutineScope)scope;
        this.appForegroundFlow = lifecycleFlow;
        this.timeout = DurationKt.toDuration(60, DurationUnit.SECONDS);
        this.defaultAction = new androidx.compose.runtime.changelist.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(1);
        this.defaultHandler = new IndexedHandler(8);
    }

    // Cancels the pending launch's jobs and forgets it.
    public final void cancelPending() {
        // The field is read again before each cancel, so a null launch is skipped at each step.
        final LaunchState pending = this.pendingOps;
        if (pending != null) {
            ((JobSupport)pending.timeoutJob).cancel(null);
        }
        final LaunchState pendingAgain = this.pendingOps;
        if (pendingAgain != null) {
            ((JobSupport)pendingAgain.fgJob).cancel(null);
        }
        this.pendingOps = null;
    }

    // Reports the outcome of the pending launch and clears it.
    public final void finish() {
        final LaunchState pending = this.pendingOps;
        if (pending == null) {
            return;
        }
        ((JobSupport)pending.timeoutJob).cancel(null);
        ((JobSupport)pending.fgJob).cancel(null);
        // Backgrounded when the flag was set during the launch, otherwise Foreground.
        final LaunchOutcome outcome = pending.backgroundedSinceLaunch ? BackgroundedOutcome.INSTANCE : ForegroundOutcome.INSTANCE;
        pending.onOutcome.invoke(outcome);
        // Cleared only after the callback returns; if onOutcome throws, the launch stays pending.
        this.pendingOps = null;
    }
}
