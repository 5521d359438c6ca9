package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * FullscreenEventCollector is a FlowCollector that bridges collected events into the given TemplateFullscreenAdListener.
 *
 * The event index selects which listener callback is invoked for each collected value.
 */
public final class FullscreenEventCollector implements FlowCollector {
  public final TemplateFullscreenAdListener listener;
  public final int event;

  public FullscreenEventCollector(TemplateFullscreenAdListener listener, int event) {
    this.event = event;
    this.listener = listener;
  }

  /**
   * Event 0 is bridged into TemplateFullscreenAdListener.onSkipButtonShown,
   * every other event into TemplateFullscreenAdListener.onDismissed.
   */
  @Override
  public final Object emit(Object value, Continuation continuation) {
    switch (this.event) {
      case 0: {
        // The value must be Unit or null; any other type throws ClassCastException here, before
        // the listener is called.
        Unit it = (Unit)value;
        this.listener.onSkipButtonShown();
        // Returning Unit.INSTANCE means emit never suspends, so collection moves straight on to
        // the next value.
        return Unit.INSTANCE;
      }
      case 1: {
        Unit it = (Unit)value;
        this.listener.onDismissed();
        return Unit.INSTANCE;
      }
      default: {
        Unit it = (Unit)value;
        this.listener.onDismissed();
        return Unit.INSTANCE;
      }
    }
  }
}
