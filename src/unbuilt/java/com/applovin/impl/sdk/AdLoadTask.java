/*
 * Runnable holding an AdManager, an ad spec and a context, and deferring one AdManager static call
 * with all three: kind 0 runs getCapacity, and any other kind runs getFallback.
 */
package com.applovin.impl.sdk;

import android.content.Context;

import com.applovin.impl.sdk.ad.AdSpec;

public final class AdLoadTask implements Runnable {
    public final int kind;
    public final AdSpec ad;
    public final AdManager manager;
    public final Context context;

    /**
     * The parameter order differs from the field order, and kind comes last.
     */
    public AdLoadTask(AdManager adManager, AdSpec adSpec, Context context, int i) {
        this.kind = i;
        this.manager = adManager;
        this.ad = adSpec;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdManager.getCapacity(this.manager, this.ad, this.context);
                break;
            default:
                AdManager.getFallback(this.manager, this.ad, this.context);
                break;
        }
    }
}
