/*
 * Holds an event time and a float so that either a media3 listener set or a
 * com.google.android.exoplayer2 listener set can replay the event. Id 0 routes to the media3
 * collector, and any other id routes to the exoplayer2 one.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/** Listener event carrying a float value, for either the media3 or the ExoPlayer 2 listener set. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwww implements ListenerSet.Event,
        com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int id;
    public final float value;
    /**
     * Typed Object because it holds whichever EventTime class matches id; pairing id 0 with an
     * exoplayer2 event time, or the reverse, throws ClassCastException in invoke.
     */
    public final Object eventTime;

    public Wwwwwwwwwwwwwwwwwwwwwwwww(Object obj, float value, int id) {
        this.id = id;
        this.eventTime = obj;
        this.value = value;
    }

    /**
     * Both Event interfaces declare invoke(Object), so this one method serves either listener set.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.id) {
            case 0:
                DefaultAnalyticsCollector.Wwwww((AnalyticsListener.EventTime) this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Wwwwwwwwwwww((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.eventTime, this.value, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
        }
    }
}
