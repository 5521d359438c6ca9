/*
 * Listener-set event that passes the stored event time and audio track config to each analytics
 * listener through one of two collector helpers: Kkkkkkkkkkkkkkkkkkkkkk for tag 0 and Kkkkkkkkk
 * for any other tag.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioSink;

public final class Wwwwwwwwwwwwwwww_2 implements ListenerSet.Event {
    public final int Wwwwwwwwwwww;
    public final AudioSink.AudioTrackConfig Wwwwwwwwww;
    public final AnalyticsListener.EventTime Wwwwwwwwwww;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.Wwwwwwwwwwww;
        AudioSink.AudioTrackConfig audioTrackConfig = this.Wwwwwwwwww;
        switch (i) {
            case 0:
                // A listener that is not an AnalyticsListener throws ClassCastException here.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Kkkkkkkkkkkkkkkkkkkkkk(this.Wwwwwwwwwww, audioTrackConfig, analyticsListener);
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Kkkkkkkkk(this.Wwwwwwwwwww, audioTrackConfig, analyticsListener2);
                return;
        }
    }

    /**
     * The tag comes last; the event time and config are stored as given.
     */
    public Wwwwwwwwwwwwwwww_2(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = eventTime;
        this.Wwwwwwwwww = audioTrackConfig;
    }
}
