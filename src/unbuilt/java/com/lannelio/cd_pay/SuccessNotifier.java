/*
 * Holds a pending reply made of a callback, a result map and a type code, and hands the map to the
 * callback's success method when run. This lets the reply be queued as a Runnable and executed
 * later on another thread.
 */
package com.lannelio.cd_pay;

import java.util.HashMap;

import bridge.MethodResult;

public final class SuccessNotifier implements Runnable {
    public final int type;
    public final MethodResult callback;
    public final HashMap result;

    /**
     * The map reference is stored, not copied, so entries added to it before run() are still sent.
     */
    public SuccessNotifier(MethodResult callback, HashMap result, int type) {
        this.type = type;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        // Every type delivers the result the same way; failures are ignored.
        switch (type) {
            // Each case returns from inside its try or catch, so control never falls through into
            // the next case.
            case 0:
                MethodResult firstCallback = callback;
                HashMap firstResult = result;
                // Only Exception is caught; an Error thrown by success still reaches the thread
                // running this.
                try {
                    firstCallback.success(firstResult);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                MethodResult secondCallback = callback;
                HashMap secondResult = result;
                try {
                    secondCallback.success(secondResult);
                    return;
                } catch (Exception unused2) {
                    return;
                }
            default:
                MethodResult defaultCallback = callback;
                HashMap defaultResult = result;
                try {
                    defaultCallback.success(defaultResult);
                    return;
                } catch (Exception unused3) {
                    return;
                }
        }
    }
}
