/*
 * Wraps one long so it can serve three interfaces: get_2 returns it unchanged, shouldEvictSample
 * passes it with the deque to a static SlidingWeightedAverageBandwidthStatistic helper, and get
 * passes it with a fixed text prefix and a closing parenthesis to a string helper.
 */
package androidx.media3.common;

import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class Wwwwwwwwwww_2 implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, messages.MessageSupplier {

    public final long Wwwwwwwwwwwww;

    public Wwwwwwwwwww_2(long positionMs) {
        this.Wwwwwwwwwwwww = positionMs;
    }

    @Override
    public long get_2() {
        return Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwww);
    }

    @Override
    public boolean shouldEvictSample(Deque dequeNode) {
        return SlidingWeightedAverageBandwidthStatistic.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwww, dequeNode);
    }

    @Override
    public Object get() {
        // A fresh builder per call keeps repeated get calls from accumulating text.
        StringBuilder sb = new StringBuilder("reschedule init request (");
        return android.support.v4.media.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwww, ")", sb);
    }
}
