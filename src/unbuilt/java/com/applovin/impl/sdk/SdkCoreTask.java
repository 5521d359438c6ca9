/*
 * Runnable that defers a static SdkCore call on a stored core, passing no other arguments: kind 0
 * calls transform, and any other kind calls onPrimaryClipChanged.
 */
package com.applovin.impl.sdk;

public final class SdkCoreTask implements Runnable {
    public final int kind;
    public final SdkCore core;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SdkCore.transform(this.core);
                break;
            default:
                SdkCore.onPrimaryClipChanged(this.core);
                break;
        }
    }

    public SdkCoreTask(SdkCore sdkCore, int i) {
        this.kind = i;
        this.core = sdkCore;
    }
}
