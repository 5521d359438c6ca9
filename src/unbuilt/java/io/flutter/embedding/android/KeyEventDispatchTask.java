/*
 * Defers handling of one key event: the responder, key pair, timestamp and event are captured at
 * construction, and run() passes them to one of two static KeyEmbedderResponder handlers. The
 * variant picks which: 0 selects handleEventV1, and every other value selects handleEventV2.
 */
package io.flutter.embedding.android;

import android.view.KeyEvent;

public final class KeyEventDispatchTask implements Runnable {
  /**
   * Handler selector read on each run(); only 0 is treated specially, so any nonzero value such as
   * 1 or 7 goes to the V2 handler.
   */
  public final int variant;
  public final KeyEmbedderResponder responder;
  public final KeyboardMap.KeyPair keyPair;
  public final long timestamp;
  public final KeyEvent event;

  public KeyEventDispatchTask(KeyEmbedderResponder responder, KeyboardMap.KeyPair keyPair, long timestamp, KeyEvent event, int variant) {
    this.variant = variant;
    this.responder = responder;
    this.keyPair = keyPair;
    this.timestamp = timestamp;
    this.event = event;
  }

  @Override
  public final void run() {
    switch (this.variant) {
      case 0: {
        long timestamp = this.timestamp;
        KeyEvent keyEvent = this.event;
        KeyEmbedderResponder.handleEventV1(this.responder, this.keyPair, timestamp, keyEvent);
        return;
      }
      default: {
        long timestamp = this.timestamp;
        KeyEvent keyEvent = this.event;
        KeyEmbedderResponder.handleEventV2(this.responder, this.keyPair, timestamp, keyEvent);
        return;
      }
    }
  }
}
