/*
 * Bundles an int, two objects and a selector kind so a single instance can serve as a listener-set
 * event for both player libraries, a synchronization critical section, an event invoker or another
 * listener type. invoke() casts both objects and the listener by kind and passes them with the int
 * to a static helper, or for kind 4 to a method on the listener itself. execute() ignores kind and
 * hands the same fields to an Uploader helper. The two constructors set identical fields but take
 * the int in different positions, so callers must match the order they use.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import events.EventInvoker;

import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2;
import io.bidmachine.media3.common.Www;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;
import yads.we2;
import yads.wl1;
import yads.xe2;
import yads.xn0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    implements ListenerSet.Event,
               SynchronizationGuard.CriticalSection,
               com.google.android.exoplayer2.util.ListenerSet.Event,
               EventInvoker,
               of1 {

	// Selects which callback invoke() forwards to.
	public final int Wwwwwwwwwwww;
	public final int Wwwwwwwwwww;
	public final Object Wwwwwwwwww;
	public final Object Wwwwwwwww;

	/**
	 * Order here is int, first, second, kind; the other constructor takes first, second, int,
	 * kind.
	 */
	public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int value, Object first, Object second, int kind) {
		this.Wwwwwwwwwwww = kind;
		this.Wwwwwwwwwww = value;
		this.Wwwwwwwwww = first;
		this.Wwwwwwwww = second;
	}

	/**
	 * Uses the first object as the Uploader and the second as the TransportContext, with the int
	 * passed last.
	 */
	@Override
	public Object execute() {
		return Uploader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
				(Uploader) Wwwwwwwwww, (TransportContext) Wwwwwwwww, Wwwwwwwwwww);
	}

	@Override
	public void invoke(Object listener) {
		switch (Wwwwwwwwwwww) {
			case 0:
				Player.PositionInfo oldPosition = (Player.PositionInfo) Wwwwwwwwww;
				Player.PositionInfo newPosition = (Player.PositionInfo) Wwwwwwwww;
				int reason = Wwwwwwwwwww;
				// The helper takes the int before the two positions, unlike the stored order.
				SimpleBasePlayer.Wwwww(reason, oldPosition, newPosition, (Player.Listener) listener);
				return;
			case 1:
				MediaItem item = (MediaItem) Wwwwwwwww;
				DefaultAnalyticsCollector.Illlllllllllllllllllll(
						(AnalyticsListener.EventTime) Wwwwwwwwww,
						item, Wwwwwwwwwww, (AnalyticsListener) listener);
				return;
			case 3:
				com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime
						= (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) Wwwwwwwwww;
				com.google.android.exoplayer2.MediaItem mediaItem = (com.google.android.exoplayer2.MediaItem) Wwwwwwwww;
				int reason2 = Wwwwwwwwwww;
				com.google.android.exoplayer2.analytics.AnalyticsListener analyticsListener
						= (com.google.android.exoplayer2.analytics.AnalyticsListener) listener;
				com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
						.Kkkkkkkkkkkkkkkkkkkkkkk(eventTime, mediaItem, reason2, analyticsListener);
				return;
			case 4:
				Kkkkkkkkkkkkkkkkkkkkkkkkkk_2 sessionCompletedResult
						= (Kkkkkkkkkkkkkkkkkkkkkkkkkk_2) Wwwwwwwwww;
				Kkkkkkkkkkkkkkkkkkkkkkkkkk_2 newInstance
						= (Kkkkkkkkkkkkkkkkkkkkkkkkkk_2) Wwwwwwwww;
				Www client = (Www) listener;
				int eventId = Wwwwwwwwwww;
				client.Wwwwwwwwwwwwwwwwwwwwwwwww(sessionCompletedResult, newInstance, eventId);
				return;
			case 5:
				qd state = (qd) Wwwwwwwwww;
				wl1 creatorState = (wl1) Wwwwwwwww;
				int changes = Wwwwwwwwwww;
				sd listener2 = (sd) listener;
				wb0.a(state, creatorState, changes, listener2);
				return;
			// Kind 2 and any unlisted value arrive here; as in kind 0, the helper takes the int
			// first.
			default:
				xe2 oldConfiguration = (xe2) Wwwwwwwwww;
				xe2 newConfiguration = (xe2) Wwwwwwwww;
				int changes2 = Wwwwwwwwwww;
				we2 listener3 = (we2) listener;
				xn0.a(changes2, oldConfiguration, newConfiguration, listener3);
				return;
		}
	}

	public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object first, Object second, int value, int kind) {
		this.Wwwwwwwwwwww = kind;
		this.Wwwwwwwwww = first;
		this.Wwwwwwwww = second;
		this.Wwwwwwwwwww = value;
	}
}
