/*
 * Wraps one long value and hands it to whichever of four callback interfaces the holder is used
 * as. Each method forwards that value to a static helper on the type that owns the interface.
 */
package androidx.media3.common;

import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.image.FlutterImageDecoder;

import java.util.Deque;

import logging.MessageSupplier;

public final class Wwwwwwwwwwwwwwww_2
    implements SimpleBasePlayer.PositionSupplier,
               SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction,
               MessageSupplier,
               FlutterImageDecoder.HeaderListener {

	/**
	 * Fixed at construction and passed unchanged into every forwarded call.
	 */
	public final long Wwwwwwwwwwww;

	public Wwwwwwwwwwwwwwww_2(long value) {
		Wwwwwwwwwwww = value;
	}

	@Override
	public long get_2() {
		return SimpleBasePlayer.PositionSupplier.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww);
	}

	@Override
	public void onImageHeader(int width, int height) {
		FlutterJNI.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww, width, height);
	}

	@Override
	public boolean shouldEvictSample(Deque samples) {
		return SlidingWeightedAverageBandwidthStatistic.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
				Wwwwwwwwwwww, samples);
	}

	@Override
	public Object get() {
		long l = Wwwwwwwwwwww;
		// Passes the value between the two string pieces, so for 42 the helper receives
		// "reschedule init request (", 42 and ")".
		return androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
				.Wwwwwwwwwwwwwwwwww("reschedule init request (", l, ")");
	}
}
