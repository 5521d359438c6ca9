/*
 * Holds the playback wiring for position updates and passes each changed position to the
 * dispatcher's controller as a seek range that starts just after the dispatcher's last seek.
 */
package app.events;

import app.dispatch.RewardedLoadTask;
import app.source.EventSource;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class PositionSync {
    public final PlaybackHost host;
    public final EventSource playbackState;
    public final DispatchExecutor dispatcher;
    public final ArrayDeque pendingQueue;
    public final io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww clock;
    public final Executor executor;
    public final NoOpListener listener;

    public long lastPosition;
    public NetworkInfoSignal tracker;

    public PositionSync(PlaybackHost host, EventSource playbackState) {
        this.host = host;
        // Side effect: the host is pointed at the same event source that this object keeps.
        host.eventSource = playbackState;
        this.playbackState = playbackState;
        this.dispatcher = new DispatchExecutor(new RewardedLoadTask(this), host);
        this.pendingQueue = new ArrayDeque();
        this.clock = new io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww(
            new io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwwww());
        // Sentinel equal to Long.MIN_VALUE + 1, meaning no position yet; the dispatcher uses the
        // same value to mean no seek yet.
        this.lastPosition = -9_223_372_036_854_775_807L;
        this.listener = NoOpListener.INSTANCE;
        // Mode 0 drops every command without running it.
        this.executor = new SwitchExecutor(0);
        this.tracker = new NoOpFrameListener();
    }

    public void updatePosition(long newPosition, long duration) {
        if (newPosition != lastPosition) {
            // Example: a last seek at 99 gives a range starting at 100, and with no seek yet the
            // range starts at 0.
            long seekStart = dispatcher.lastSeekPosition == -9_223_372_036_854_775_807L
                ? 0 : dispatcher.lastSeekPosition + 1;
            dispatcher.controller.scheduleSeek(seekStart, newPosition);
            lastPosition = newPosition;
        }
    }
}
