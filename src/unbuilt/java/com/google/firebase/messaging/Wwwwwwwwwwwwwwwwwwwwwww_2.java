/*
 * Serves as both a Task completion listener and a Task continuation. Each callback passes the
 * stored target and the finished task to a static helper. onComplete() picks that helper by the
 * code, while then() ignores the code and always treats the target as a GmsRpc.
 */
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class Wwwwwwwwwwwwwwwwwwwwwww_2 implements Continuation, OnCompleteListener {
    // selects which action onComplete() performs
    public final int Wwwwwwwwwwwww;
    /**
     * The target must be an Intent for code 1, a BindRequest for code 2, a ScheduledFuture for any
     * other code, or a GmsRpc when this object is used as a continuation.
     */
    public final Object Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwww_2(Object target, int type) {
        this.Wwwwwwwwwwwww = type;
        this.Wwwwwwwwwwww = target;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.Wwwwwwwwwwwww) {
            case 1:
                WakeLockHolder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Intent) this.Wwwwwwwwwwww, task);
                return;
            case 2:
                WithinAppServiceBinder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WithinAppServiceConnection.BindRequest) this.Wwwwwwwwwwww, task);
                return;
            default:
                WithinAppServiceConnection.BindRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ScheduledFuture) this.Wwwwwwwwwwww, task);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return GmsRpc.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((GmsRpc) this.Wwwwwwwwwwww, task);
    }
}
