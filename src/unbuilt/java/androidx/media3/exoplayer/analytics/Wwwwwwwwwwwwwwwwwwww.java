/*
 * Holds an event time and a PlaybackException so a listener set can deliver them later. It then
 * passes both, with the listener, to one of two static DefaultAnalyticsCollector methods.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;

/** Listener event carrying a playback error; {@code id} selects the callback. */
public final class Wwwwwwwwwwwwwwwwwwww implements ListenerSet.Event {
    public final int id;
    public final PlaybackException error;
    public final AnalyticsListener.EventTime eventTime;

    public Wwwwwwwwwwwwwwwwwwww(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int id) {
        this.id = id;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    /**
     * The listener set hands each listener in as a plain Object, and the cast to AnalyticsListener
     * throws ClassCastException for any other type.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Only id 0 takes the first branch; every other id, negative ones included, reaches the
        // second.
        switch (this.id) {
            case 0:
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.eventTime, this.error, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.Illlllllllllllllllllllll(this.eventTime, this.error, analyticsListener);
                return;
        }
    }
}
