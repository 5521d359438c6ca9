package io.flutter.embedding.engine.systemchannels;

import support.PlatformViewTask;
import support.ReplyCallback;

/**
 * Forwards to static helpers; the wrapped object is an event response handler when used as a
 * reply callback and a platform view task when used as a buffer-resize callback.
 */
public final class KeyEventReplyHandler
		implements PlatformViewsChannel.PlatformViewBufferResized, ReplyCallback {
	/**
	 * One field serves both callback roles, so the caller picks its role by what it wraps.
	 */
	public final Object handler;

	@Override
	public void reply(Object reply) {
		// The cast fails with ClassCastException unless the wrapped object is an
		// EventResponseHandler.
		KeyEventChannel.handleResponse((KeyEventChannel.EventResponseHandler) handler, reply);
	}

	@Override
	public void run(final PlatformViewsChannel.PlatformViewBufferSize size) {
		// Valid only when constructed with a PlatformViewTask; otherwise this cast throws.
		PlatformViewsChannel$1.dispatch((PlatformViewTask) handler, size);
	}

	public KeyEventReplyHandler(Object obj) {
		handler = obj;
	}
}
