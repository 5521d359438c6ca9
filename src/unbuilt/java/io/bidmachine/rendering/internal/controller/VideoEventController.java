/*
 * Event controller for video that passes readiness and detachment to the current RenderPresenter
 * of its AdPhase. It also turns mute changes into OnMute and OnUnMute events sent through owner.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.EventController;
import io.bidmachine.rendering.internal.event.EventBus;
import io.bidmachine.rendering.model.EventType;

public final class VideoEventController extends EventController {

    public final AdPhase presenter;

    public VideoEventController(
            AdPhase presenter,
            EventBus eventBus) {
        super(eventBus);
        this.presenter = presenter;
    }

    @Override
    public final String getTrackingTag() {
        return owner.trackingTag;
    }

    @Override
    public final void notifyReady() {
        // renderPresenter is read from presenter on every call and may be null. In that case the
        // ready signal is dropped.
        RenderPresenter renderPresenter = presenter.renderPresenter;
        if (renderPresenter != null) {
            renderPresenter.onReady();
        }
    }

    @Override
    public final void onMute(Integer duration) {
        // duration is passed on unchanged and may be null.
        owner.sendEvent(EventType.OnMute, duration);
    }

    @Override
    public final void onUnMute(Integer duration) {
        owner.sendEvent(EventType.OnUnMute, duration);
    }

    @Override
    public final void onDetach() {
        // Detaching releases the AdPhase's current RenderPresenter. If none is set, nothing
        // happens.
        RenderPresenter renderPresenter = presenter.renderPresenter;
        if (renderPresenter != null) {
            renderPresenter.release();
        }
    }
}
