/*
 * A Runnable that captures a key responder, a key pair, a timestamp and a key event, and later
 * passes all four to one of two static KeyEmbedderResponder methods. An int code fixed at
 * construction picks which method.
 */
package io.flutter.embedding.android;

import android.view.KeyEvent;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
  public final KeyEmbedderResponder Wwwwwwwwwwww;
  public final KeyboardMap.KeyPair Wwwwwwwwwww;
  public final long Wwwwwwwwww;
  public final KeyEvent Wwwwwwwww;

  /**
   * Chooses the branch in run: 0 calls the first static method, and every other value, including
   * negatives, calls the second.
   */
  public final int Wwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      KeyEmbedderResponder responder,
      KeyboardMap.KeyPair pair,
      long timestamp,
      KeyEvent event,
      int action) {
    this.Wwwwwwwwwwwww = action;
    this.Wwwwwwwwwwww = responder;
    this.Wwwwwwwwwww = pair;
    this.Wwwwwwwwww = timestamp;
    this.Wwwwwwwww = event;
  }

  @Override
  public final void run() {
    switch (Wwwwwwwwwwwww) {
      case 0:
        KeyEmbedderResponder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww, Wwwwwwwwwww, Wwwwwwwwww, Wwwwwwwww);
        break;

      default:
        KeyEmbedderResponder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww, Wwwwwwwwwww, Wwwwwwwwww, Wwwwwwwww);
        break;
    }
  }
}
