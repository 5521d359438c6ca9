package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.AbstractTaskScheduler;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.model.EventType;

/**
 * The {@link MuteEventController} class dispatches mute and unmute events through its
 * {@link EventDispatcher} and forwards notifications to the listener of its owner.
 */
public final class MuteEventController extends AbstractTaskScheduler {

    /**
     * The owner of this {@link MuteEventController} instance.
     */
    public final AdPhase owner;

    /**
     * Creates a new instance of {@link MuteEventController} with the given owner and
     * {@link EventDispatcher}.
     *
     * @param owner The {@link AdPhase} that owns this {@link MuteEventController} instance.
     * @param eventDispatcher The {@link EventDispatcher} used to dispatch mute and unmute events.
     */
    public MuteEventController(AdPhase owner, EventDispatcher eventDispatcher) {
        // The owner is final and never reassigned; onFinish and onClose dereference it, so a null
        // owner fails there.
        super(eventDispatcher);
        this.owner = owner;
    }

    /**
     * Returns the name of the event source.
     *
     * @return The name of the event source.
     */
    @Override
    public final String getName() {
        return eventSource.name;
    }

    /**
     * Dispatches a mute event.
     *
     * @param volume The value attached to the event.
     */
    @Override
    public final void onWidthChanged(Integer volume) {
        // The width-change callback is what fires OnMute here; the Integer is forwarded unchanged,
        // null included, since it is never unboxed.
        eventSource.dispatch(EventType.OnMute, volume);
    }

    /**
     * Dispatches an unmute event.
     *
     * @param volume The value attached to the event.
     */
    @Override
    public final void onHeightChanged(Integer volume) {
        // The height-change callback fires OnUnMute; swapping it with the width callback would
        // invert the reported mute state.
        eventSource.dispatch(EventType.OnUnMute, volume);
    }

    /**
     * Notifies the owner's listener, if any, that it has finished.
     */
    @Override
    public final void onFinish() {
        // Without a listener the finish notice is dropped silently.
        if (owner.listener != null) {
            owner.listener.onFinish();
        }
    }

    /**
     * Notifies the owner's listener, if any, that it has closed.
     */
    @Override
    public final void onClose() {
        if (owner.listener != null) {
            owner.listener.onClose();
        }
    }
}
