/*
 * Forwards the owner plugin's Firebase Remote Config values to Flutter once a Boolean task
 * completes, by launching a job on the app-wide coroutine scope. The mode fixed at construction
 * decides whether the task's outcome matters, and RemoteConfigUpdateListener builds it with mode 1
 * after each activation.
 */
package com.tormelin.novel.reader4.plugins;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.tormelin.novel.reader4.GlobalScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivateCompleteListener implements OnCompleteListener<Boolean> {
    /**
     * Only 0 is tested; every other value takes the unconditional default path.
     */
    public final int mode;
    public final CDAppStatePlugin owner;

    public ActivateCompleteListener(CDAppStatePlugin cDAppStatePlugin, int i) {
        this.mode = i;
        this.owner = cDAppStatePlugin;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // Mode 0 forwards the config only after a successful task, other modes always forward it
        switch (this.mode) {
            case 0:
                if (task.isSuccessful()) {
                    // The job starts right away on the shared scope, and onComplete returns
                    // without waiting for it to finish.
                    BuildersKt.launch(GlobalScopes.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            HandleFirebaseRemoteConfigToFlutterKt.handleFirebaseRemoteConfigToFlutterJob(this.owner));
                    return;
                }
                return;
            default:
                BuildersKt.launch(GlobalScopes.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        HandleFirebaseRemoteConfigToFlutterKt.handleFirebaseRemoteConfigToFlutterJob(this.owner));
                return;
        }
    }
}
