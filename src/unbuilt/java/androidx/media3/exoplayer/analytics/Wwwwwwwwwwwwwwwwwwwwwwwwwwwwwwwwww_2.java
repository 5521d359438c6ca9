/*
 * Holds an analytics event time and an integer selector so that a ListenerSet can later deliver
 * the event to each AnalyticsListener. invoke passes both to one of five static
 * DefaultAnalyticsCollector methods, chosen by the selector.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/** A representation of a method invocation on an {@link AnalyticsListener}. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements ListenerSet.Event {
  /**
   * Selector read by invoke: 0 to 3 each pick their own handler, and any other value goes to the
   * default branch.
   */
  public final int type;
  public final AnalyticsListener.EventTime eventTime;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(AnalyticsListener.EventTime eventTime, int i) {
    this.type = i;
    this.eventTime = eventTime;
  }

  @Override // androidx.media3.common.util.ListenerSet.Event
  public final void invoke(Object obj) {
    switch (this.type) {
      case 0:
        // The listener is cast without a check, so an object that is not an AnalyticsListener
        // throws ClassCastException here.
        DefaultAnalyticsCollector.Kkkkk(this.eventTime, (AnalyticsListener) obj);
        return;
      case 1:
        DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwww(this.eventTime, (AnalyticsListener) obj);
        return;
      case 2:
        DefaultAnalyticsCollector.Illllllllllllllllllllllllllll(this.eventTime, (AnalyticsListener) obj);
        return;
      case 3:
        DefaultAnalyticsCollector.Illlllllllllllll(this.eventTime, (AnalyticsListener) obj);
        return;
      // Reached for every type outside 0..3, so 4 and -1 both land here.
      default:
        DefaultAnalyticsCollector.Kkkkkkkkkk(this.eventTime, (AnalyticsListener) obj);
        return;
    }
  }
}
