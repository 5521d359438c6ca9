/*
 * Runnable that runs one of two static actions on a stored target. With code 0 it casts the target
 * to SharedPreferencesQueue and passes it to that class's helper; with any other code it casts the
 * target to BindRequest and passes it to the BindRequest helper.
 */
package com.google.firebase.messaging;

public final class Wwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // selects which action run() performs
    public final int Wwwwwwwwwwwww;
    /**
     * The target is untyped, so its class must match the code or run() throws ClassCastException.
     */
    public final Object Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwww_2(Object target, int type) {
        this.Wwwwwwwwwwwww = type;
        this.Wwwwwwwwwwww = target;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                SharedPreferencesQueue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SharedPreferencesQueue) this.Wwwwwwwwwwww);
                return;
            default:
                WithinAppServiceConnection.BindRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WithinAppServiceConnection.BindRequest) this.Wwwwwwwwwwww);
                return;
        }
    }
}
