package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import cookie.CookieStore;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Exposes the emissions of a stream as a {@link Flow}.
 */
public final class MediaStream
        implements
        AccessibilitySignal   {
    
    // Current state, initially the source passed to the constructor
    public StreamState streamState;
    
    // Callbacks that emit into the flow's producer scope
    public EmitCallback completeCallback;
    public EmitCallback failureCallback;
    
    public final Flow flow;
    
    public CookieStore cookieStore;

    public MediaStream(DataSource dataSource) {
        // The data source is the starting state; later states replace this field.
        this.streamState = dataSource;
        // The flow is built once here around a producer holding this stream, so every collector
        // reads the same instance's callbacks and state.
        this.flow = FlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new StreamProducer(this, null));
    }
}
