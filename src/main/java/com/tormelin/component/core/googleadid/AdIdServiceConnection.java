/*
 * Hands the binder from onServiceConnected to a thread blocked in awaitBinder through a one-slot
 * queue, so the waiting thread receives it without polling.
 */
package com.tormelin.component.core.googleadid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class AdIdServiceConnection implements ServiceConnection {
    public boolean bound = false;
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);
    public final long timeoutMillis = 11000L;

    /**
     * Can be called once per instance; a second call throws IllegalStateException. Waits up to
     * timeoutMillis (11 s) and returns null if no binder has arrived by then.
     */
    public final IBinder awaitBinder() throws InterruptedException {
        if (this.bound) {
            throw new IllegalStateException();
        }
        this.bound = true;
        return (IBinder) this.binderQueue.poll(this.timeoutMillis, TimeUnit.MILLISECONDS);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // Blocks while the slot is full; if interrupted, the binder is not stored.
            this.binderQueue.put(iBinder);
        } catch (InterruptedException unused) {
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
