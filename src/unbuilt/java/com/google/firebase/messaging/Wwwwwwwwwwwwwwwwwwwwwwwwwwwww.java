/*
 * Runnable that hands a FirebaseMessaging instance and a TaskCompletionSource to one of three
 * static FirebaseMessaging methods, picked by the code: 0, 1, or any other value.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    // selects which action run() performs
    public final int Wwwwwwwwwwwww;
    public final FirebaseMessaging Wwwwwwwwwwww;
    /**
     * Passed unchanged to the chosen method together with the FirebaseMessaging instance.
     */
    public final TaskCompletionSource Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int type) {
        this.Wwwwwwwwwwwww = type;
        this.Wwwwwwwwwwww = firebaseMessaging;
        this.Wwwwwwwwwww = taskCompletionSource;
    }

    @Override
    public final void run() {
        // Each branch returns right after its call, so each run() call runs exactly one method.
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                FirebaseMessaging.Wwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww);
                return;
            case 1:
                FirebaseMessaging.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww);
                return;
            default:
                FirebaseMessaging.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww);
                return;
        }
    }
}
