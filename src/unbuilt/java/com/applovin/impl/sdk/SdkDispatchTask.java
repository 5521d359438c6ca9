/*
 * Runnable bound to one SdkEventDispatcher: with kind 0 it calls interrupt, and with any other
 * kind it calls read, each given only the dispatcher. Both fields are final and set by the
 * constructor.
 */
package com.applovin.impl.sdk;

public final class SdkDispatchTask implements Runnable {
    public final int kind;
    public final SdkEventDispatcher dispatcher;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SdkEventDispatcher.interrupt(this.dispatcher);
                break;
            default:
                SdkEventDispatcher.read(this.dispatcher);
                break;
        }
    }

    public SdkDispatchTask(SdkEventDispatcher sdkEventDispatcher, int i) {
        this.kind = i;
        this.dispatcher = sdkEventDispatcher;
    }
}
