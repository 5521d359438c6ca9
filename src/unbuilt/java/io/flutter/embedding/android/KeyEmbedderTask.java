/*
 * Bundles a responder, key pair, request id and key event into a Runnable, so that one of two
 * static responder calls runs with exactly these arguments when run is called.
 */
package io.flutter.embedding.android;

import android.view.KeyEvent;

/**
 * Runs one of two {@link KeyEmbedderResponder} operations, selected by {@code kind}: 0 calls
 * handleEvent, any other value calls synthesizeEvent.
 */
public final class KeyEmbedderTask implements Runnable {
  /**
   * The field is final and only read by run, so every run of the same task takes the same branch.
   */
  public final int kind;
  public final KeyEmbedderResponder responder;

  public final KeyboardMap.KeyPair keyPair;
  public final long requestId;
  public final KeyEvent event;

  public KeyEmbedderTask(
      KeyEmbedderResponder responder,
      KeyboardMap.KeyPair keyPair,
      long requestId,
      KeyEvent event,
      int kind) {
    this.kind = kind;
    this.responder = responder;
    this.keyPair = keyPair;
    this.requestId = requestId;
    this.event = event;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        // The four other fields are passed through unchanged.
        KeyEmbedderResponder.handleEvent(responder, keyPair, requestId, event);
        break;
      default:
        KeyEmbedderResponder.synthesizeEvent(responder, keyPair, requestId, event);
        break;
    }
  }
}
