/*
 * Ties start and stop callbacks to an androidx Lifecycle. The constructor wraps both callbacks in
 * a LifecycleStateObserver and registers it at once, and destroy unregisters that same instance.
 * Until destroy is called, the lifecycle keeps the observer and keeps invoking the callbacks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import androidx.lifecycle.Lifecycle;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.LifecycleStateObserver;

public final class LifecycleObserver implements Destroyable {
    public final Lifecycle lifecycle;
    /**
     * Kept so that destroy can remove the exact instance that was added.
     */
    public final LifecycleStateObserver observer;

    public LifecycleObserver(Lifecycle lifecycle, StartCallback start, StopCallback stop) {
        this.lifecycle = lifecycle;
        LifecycleStateObserver lifecycleStateObserver = new LifecycleStateObserver(2, start, stop);
        observer = lifecycleStateObserver;
        lifecycle.addObserver(lifecycleStateObserver);
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable
    public final void destroy() {
        lifecycle.removeObserver(observer);
    }
}
