/*
 * Runnable pairing an SdkInitializer with an initialization listener and deferring one static call
 * that receives both: kind 0 calls getAppInfo, and any other kind calls decode.
 */
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitTask implements Runnable {
    public final int kind;
    public final SdkInitializer initializer;
    /**
     * Passed unchanged to whichever method runs; this class never invokes it itself.
     */
    public final AppLovinSdk.SdkInitializationListener listener;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SdkInitializer.getAppInfo(this.initializer, this.listener);
                break;
            default:
                SdkInitializer.decode(this.initializer, this.listener);
                break;
        }
    }

    public SdkInitTask(SdkInitializer sdkInitializer, AppLovinSdk.SdkInitializationListener sdkInitializationListener, int i) {
        this.kind = i;
        this.initializer = sdkInitializer;
        this.listener = sdkInitializationListener;
    }
}
