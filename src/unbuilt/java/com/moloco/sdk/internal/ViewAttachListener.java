/*
 * Waits for a FrameLayout to reach a window, then binds the ViewBinder into the container once and
 * stops listening.
 */
package com.moloco.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final FrameLayout view;
    public final ViewBinder binder;
    public final FrameLayout container;

    public ViewAttachListener(FrameLayout view, ViewBinder binder, FrameLayout container) {
        this.view = view;
        this.binder = binder;
        this.container = container;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View attachedView) {
        // one-shot: stop listening once the view is attached
        this.view.removeOnAttachStateChangeListener(this);
        // Binding waits until the view has a window. Because the listener was removed first, a
        // later re-attach does not bind again.
        ViewBinder.bind(this.binder, this.container);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View detachedView) {
    }
}
