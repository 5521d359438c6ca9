/*
 * Serves as both a platform-view buffer-resize callback and a message reply callback. It keeps one
 * untyped object and casts it according to which interface method is invoked.
 */
package io.flutter.embedding.engine.systemchannels;

import messaging.BufferSizeConsumer;
import messaging.MessageReply;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    implements PlatformViewsChannel.PlatformViewBufferResized, MessageReply {

  /**
   * Must be a BufferSizeConsumer when run is called, and a KeyEventChannel.EventResponseHandler
   * when reply is called.
   */
  public final Object Wwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target) {
    this.Wwwwwwwwwwwww = target;
  }

  @Override
  public void run(PlatformViewsChannel.PlatformViewBufferSize size) {
    PlatformViewsChannel$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((BufferSizeConsumer) Wwwwwwwwwwwww,
        size);
  }

  @Override
  public void reply(Object message) {
    KeyEventChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        (KeyEventChannel.EventResponseHandler) Wwwwwwwwwwwww, message);
  }
}
