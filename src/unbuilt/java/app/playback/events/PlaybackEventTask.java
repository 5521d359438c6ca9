/*
 * Runs one deferred piece of work, chosen by an integer kind and applied to an untyped target and
 * payload. Kinds 0 to 2 forward a track-change, playback-state or playback-error event to the
 * target's metricsSink. Kind 3 sends event code 1013 through an event collector reached from the
 * target dispatcher. Every other kind posts a DispatchTask to a dispatcher's handler. Both typed
 * constructors fix the kind, but the general one relies on the caller to pair kind, target and
 * payload correctly, or run throws ClassCastException.
 */
package app.playback.events;

import dispatch.Dispatcher;

import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Handler;

import events.ListenerEvent;

import host.DispatchTask;
import host.PlayerHost;

import io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwww_2;
import io.ktor.http.cio.internals.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import listeners.Callback;

import util.Platform;

public final class PlaybackEventTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The target and payload must match the casts in the branch for this kind. For example, kind 0
     * needs a TaggedFunction1 target and a TrackChangeEvent payload.
     */
    public PlaybackEventTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public PlaybackEventTask(TaggedFunction1 listener, PlaybackStateEvent event) {
        this.kind = 1;
        this.target = listener;
        this.payload = event;
    }

    public PlaybackEventTask(TaggedFunction1 listener, PlaybackErrorEvent event) {
        this.kind = 2;
        this.target = listener;
        this.payload = event;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 3, such as 4 or -1, takes the default branch.
        switch (this.kind) {
            case 0: {
                var listener = (TaggedFunction1)this.target;
                var event = (TrackChangeEvent)this.payload;
                listener.metricsSink.reportTrackChangeEvent(event);
                return;
            }
            case 1: {
                var listener = (TaggedFunction1)this.target;
                var event = (PlaybackStateEvent)this.payload;
                listener.metricsSink.reportPlaybackStateEvent(event);
                return;
            }
            case 2: {
                var listener = (TaggedFunction1)this.target;
                var event = (PlaybackErrorEvent)this.payload;
                listener.metricsSink.reportPlaybackErrorEvent(event);
                return;
            }
            case 3: {
                var dispatcher = (Dispatcher)this.target;
                // Only acquires and releases the payload's monitor.
                synchronized ((io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)this.payload) {}

                Wwwwwwwwwwwwwww_2 player = dispatcher.appExt;
                int apiLevel = Platform.apiLevel;
                EventCollector collector = player.Wwwwwwwwwwww.Kkkkkkkkkkkkkkkkk;
                // The event time comes from the collector's current playing period at the moment
                // run executes, not when the task was created.
                collector.sendEvent(collector.generateEventTime(collector.periodTracker.playingPeriod),
                        1013, new ListenerEvent(28));
                return;
            }
            default: {
                final var source = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)this.target;
                final Callback callback = (Callback)this.payload;
                final var dispatcher = ((PlayerHost)source.Wwwwwwwwwwww).dispatcher;
                final var handler = dispatcher.handler;
                // With no handler the callback is not posted, and run returns without doing
                // anything.
                if (handler != null) {
                    handler.post(new DispatchTask(dispatcher, callback, 9));
                }
                return;
            }
        }
    }
}
