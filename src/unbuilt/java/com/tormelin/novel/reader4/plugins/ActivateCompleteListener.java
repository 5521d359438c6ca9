package com.tormelin.novel.reader4.plugins;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import coroutines.CoroutineScopes;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs after a remote config task and then forwards the config to Flutter.
 */
public final class ActivateCompleteListener implements OnCompleteListener {
    public final int mode;
    public final CDAppStatePlugin owner;

    /**
     * The mode is fixed at construction. RemoteConfigUpdateListener passes 1.
     */
    public ActivateCompleteListener(CDAppStatePlugin cDAppStatePlugin, int i) {
        this.mode = i;
        this.owner = cDAppStatePlugin;
    }

    @Override
    public final void onComplete(Task task) {
        // Mode 0 forwards the config only after a successful task, other modes always forward it
        switch (this.mode) {
            // When the task fails, this returns without forwarding anything and without reporting
            // the failure.
            case 0:
                if (task.isSuccessful()) {
                    BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CoroutineScopes.mainScope, null, null, new CDAppStatePlugin$handleFirebaseRemoteConfigToFlutter$1(this.owner, null), 3);
                    return;
                }
                return;
            // Every mode other than 0 skips the success check.
            default:
                BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CoroutineScopes.mainScope, null, null, new CDAppStatePlugin$handleFirebaseRemoteConfigToFlutter$1(this.owner, null), 3);
                return;
        }
    }
}
