/*
 * Adapts inline install events to the host. A launch event opens the package name through the host
 * as an InstallStore. Dismiss and error events are ignored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InstallStore;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InlineInstallHost;

public final class InlineInstallListenerAdapter implements InlineInstallEventListener {
    public final InlineInstallHost host;

    public InlineInstallListenerAdapter(InlineInstallHost host) {
        this.host = host;
    }

    @Override
    public final void onLaunched(String packageName) {
        ((InstallStore)this.host).open(packageName);
    }

    @Override
    public final void onDismissed(String packageName) {
    }

    @Override
    public final void onError(String packageName) {
    }
}
