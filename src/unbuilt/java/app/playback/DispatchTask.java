/*
 * Delivers one index and two long values to a target, picking the target's kind and call by type.
 * Type 0 treats the target as an EventForwarder and sends a bandwidth event through its
 * AnalyticsCollector. Types 1 and 2 pass the values to the audio EventDispatcher classes of the
 * two player libraries. Type 3 and every other type call ak and bl. The target must match the
 * type, or the cast in run throws ClassCastException.
 */
package app.playback;

import app.ads.internal.PeriodId;
import app.analytics.AnalyticsCollector;
import app.analytics.EventTime;
import app.analytics.PeriodQueue;
import app.events.BandwidthEvent;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.common.collect.Iterables;

import yads.ak;
import yads.al;
import yads.bl;

public final class DispatchTask implements Runnable {

    public final int type;

    public final Object target;


    public final int index;


    public final long positionUs;


    public final long durationUs;

    public DispatchTask(
            Object target, int index, long positionUs, long durationUs, int type) {
        this.type = type;
        this.target = target;
        this.index = index;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
    }

    @Override
    public final void run() {
        // Any type above 3 falls to the default branch.
        switch (type) {
            case 0:
                AnalyticsCollector collector = ((EventForwarder) target).listener;
                PeriodQueue queue = collector.periodQueue;
                // The event time is built from the last period in the collector's queue, or from
                // null when the queue is empty.
                EventTime eventTime = collector.createEventTime(
                        queue.periods.isEmpty()
                                ? null
                                : (PeriodId) Iterables.getLast(queue.periods));
                // Event code 1006 goes out with a BandwidthEvent that carries the same index,
                // position and duration.
                collector.sendEvent(eventTime, 1006,
                        new BandwidthEvent(eventTime, index, positionUs, durationUs));
                break;
            case 1:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AudioRendererEventListener.EventDispatcher) target, index, positionUs, durationUs);
                break;
            case 2:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target, index, positionUs, durationUs);
                break;
            case 3:
                ((ak) target).a(index, positionUs, durationUs);
                break;
            default:
                bl.a((al) target, index, positionUs, durationUs);
                break;
        }
    }
}
