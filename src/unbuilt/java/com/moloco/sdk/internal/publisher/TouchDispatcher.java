/*
 * Turns each touch on a view into work on the presenter's coroutine scope. The listener hands the
 * MotionEvent, along with the ad event type and shared flow fixed at construction, to a new
 * FullscreenAdPresenter$TouchEventCoroutine.
 */
package com.moloco.sdk.internal.publisher;

import android.view.MotionEvent;
import android.view.View;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdEventType;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class TouchDispatcher implements View.OnTouchListener {
    public final FullscreenAdPresenter presenter;
    public final AdEventType adEventType;
    public final SharedFlowImpl sharedFlow;

    public TouchDispatcher(FullscreenAdPresenter fullscreenAdPresenter, AdEventType adEventType, SharedFlowImpl sharedFlowImpl) {
        this.presenter = fullscreenAdPresenter;
        this.adEventType = adEventType;
        this.sharedFlow = sharedFlowImpl;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FullscreenAdPresenter fullscreenAdPresenter = this.presenter;
        AdEventType adEventType = this.adEventType;
        SharedFlowImpl sharedFlowImpl = this.sharedFlow;
        // The MotionEvent is passed as received together with the presenter's scope, and this
        // method does not wait for the resulting work before returning.
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fullscreenAdPresenter.scope, null, null, new FullscreenAdPresenter$TouchEventCoroutine(motionEvent, adEventType, fullscreenAdPresenter, sharedFlowImpl, null), 3);
        // Returning false reports the touch as not consumed, so the view's own touch handling
        // still runs.
        return false;
    }
}
