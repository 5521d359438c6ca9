/*
 * Adapts a single untyped handler to two callback interfaces, casting it per call. reply needs a
 * KeyEventChannel.EventResponseHandler and run needs a ResultCallback, so the handler's type must
 * suit whichever method is used.
 */
package io.flutter.embedding.engine.systemchannels;

import callback.ResultCallback;
import callback.PlaytimeCallback;

public final class KeyEventReplyAdapter implements PlatformViewsChannel.PlatformViewBufferResized, PlaytimeCallback {
    public final Object handler;

    @Override
    public void reply(Object obj) {
        KeyEventChannel.handleReply((KeyEventChannel.EventResponseHandler) this.handler, obj);
    }

    @Override
    public void run(PlatformViewsChannel.PlatformViewBufferSize platformViewBufferSize) {
        PlatformViewsChannel$1.dispatchBufferSize((ResultCallback) this.handler, platformViewBufferSize);
    }

    public KeyEventReplyAdapter(Object handler) {
        this.handler = handler;
    }
}
