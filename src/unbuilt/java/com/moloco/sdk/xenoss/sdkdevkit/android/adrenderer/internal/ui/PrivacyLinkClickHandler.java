/*
 * A one-argument callback that ignores its argument, asks the install store to open a fixed
 * privacy page and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InstallStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrivacyLinkClickHandler implements Function1 {
    public final int variant;
    public final InstallStore installStore;

    public PrivacyLinkClickHandler(InstallStore installStore, int variant) {
        this.variant = variant;
        this.installStore = installStore;
    }

    @Override
    public final Object invoke(final Object p0) {
        final int variant = this.variant;
        // Every variant opens the same privacy page.
        switch (variant) {
            case 0: {
                this.installStore.open("https://cdn.adnetwork.example/cdn/privacy.html");
                return Unit.INSTANCE;
            }
            default: {
                this.installStore.open("https://cdn.adnetwork.example/cdn/privacy.html");
                return Unit.INSTANCE;
            }
        }
    }
}
