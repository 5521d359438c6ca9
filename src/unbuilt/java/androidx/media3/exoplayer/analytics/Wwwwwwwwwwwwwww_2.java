/*
 * Listener-set event that reports the stored event time and media metadata to each listener
 * through one of two analytics collector helpers: Wwwwwww for tag 0 and Wwwwwwwwwwwwwwwwwwww for
 * any other tag.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;

public final class Wwwwwwwwwwwwwww_2 implements ListenerSet.Event {
    public final int Wwwwwwwwwwww;
    public final MediaMetadata Wwwwwwwwww;
    public final AnalyticsListener.EventTime Wwwwwwwwwww;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.Wwwwwwwwwwww;
        MediaMetadata mediaMetadata = this.Wwwwwwwwww;
        switch (i) {
            case 0:
                // A listener that is not an AnalyticsListener throws ClassCastException here.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Wwwwwww(this.Wwwwwwwwwww, mediaMetadata, analyticsListener);
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, mediaMetadata, analyticsListener2);
                return;
        }
    }

    /**
     * The tag comes last; the event time and metadata are stored as given.
     */
    public Wwwwwwwwwwwwwww_2(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = eventTime;
        this.Wwwwwwwwww = mediaMetadata;
    }
}
