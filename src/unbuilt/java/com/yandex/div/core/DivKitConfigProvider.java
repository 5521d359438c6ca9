/*
 * Provider whose get() result is chosen by the int fixed at construction, and each call goes
 * straight to a static factory method, so nothing is cached here.
 */
package com.yandex.div.core;

import com.yandex.div.core.dagger.DivKitHistogramsModule;

import provider.Provider;

public final class DivKitConfigProvider implements Provider {

    /** Selects which object {@link #get()} provides. */
    public final int type;

    public DivKitConfigProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return DivKitConfiguration.Builder.createDefaultConfiguration();
            case 1:
                return DivKitConfiguration.Builder.createAlternateConfiguration();
            // Any value other than 0 or 1, negatives included, lands here, so type 5 yields the
            // histograms.
            default:
                return DivKitHistogramsModule.provideHistograms();
        }
    }
}
