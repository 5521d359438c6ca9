package app.events;

import android.os.Handler;

import app.dispatch.IntentEventRunnable;
import app.playback.events.PlaybackEventTask;

import io.bidmachine.media3.common.Kkkkkkkkkkk_2;

import java.util.Objects;

/** Posts events for a listener to a handler. */
public final class EventDispatcher {

    public final Handler handler;
    public final io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwww_2 listener;

    /**
     * Creates an event dispatcher.
     *
     * @param handler The handler to post to, or null.
     * @param listener The listener, or null.
     * @param mode With 1 the handler is kept as given; otherwise it must not be null if there is a
     * listener, and is dropped if there is none.
     */
    public EventDispatcher(
            Handler handler, io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwww_2 listener, int mode) {
        switch (mode) {
            case 1:
                this.handler = handler;
                this.listener = listener;
                return;
            default:
                // In this mode a listener without a handler fails here, when the object is built,
                // not later when an event is posted.
                this.handler = listener != null ? Objects.requireNonNull(handler) : null;
                this.listener = listener;
        }
    }

    /**
     * Posts a task for the given value to the handler, if there is one.
     *
     * @param videoSize The value to pass on.
     */
    public void dispatchEvent(Kkkkkkkkkkk_2 videoSize) {
        // With no handler the event is dropped without any error.
        if (handler != null) {
            handler.post(new IntentEventRunnable ( 27,this,videoSize));
        }
    }

    /**
     * Posts a task for the given object to the handler, if there is one.
     *
     * @param listener The object to pass on.
     */
    public void addListener(io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 listener) {
        // The empty block waits until no other thread holds this listener's lock before the task
        // is posted.
        synchronized (listener) {
            // only acquires and releases the lock
        }
        if (handler != null) {
            handler.post(new PlaybackEventTask(3, this, listener));
        }
    }
}
