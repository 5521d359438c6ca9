/*
 * Turns a View's window attach and detach events into true and false values. These values are sent
 * into a coroutine producer scope, so a channel-backed flow can observe the attached state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.view.View;

import kotlinx.coroutines.channels.ProducerScope;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final ProducerScope scope;

    public AttachListener(ProducerScope scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View v) {
        // trySend never suspends. If the channel is full or closed, the value is lost, because the
        // returned result is ignored.
        this.scope.trySend((Object) true);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View v) {
        this.scope.trySend((Object) false);
    }
}
