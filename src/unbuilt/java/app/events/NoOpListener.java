/*
 * Provides one shared instance whose three methods accept their calls and do nothing, ignoring any
 * value passed.
 */
package app.events;

import io.bidmachine.media3.common.Kkkkkkkkkkk_2;

/**
 * This class intentionally does nothing.
 */
public final class NoOpListener {

  public static final NoOpListener INSTANCE  = new NoOpListener();

  public final void onEvent(Kkkkkkkkkkk_2 videoSize) {
  }

  public final void onStarted() {
  }

  public final void onStopped() {
  }
}
