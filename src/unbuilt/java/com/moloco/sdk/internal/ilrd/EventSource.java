/*
 * Contract for a source that exposes an IlrdModel, untyped data, a SharedFlow of events and a
 * StateFlow of state.
 */
package com.moloco.sdk.internal.ilrd;

import com.moloco.sdk.internal.ilrd.model.IlrdModel;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface EventSource {
    IlrdModel getModel();
    Object getData();
    SharedFlow getEvents();
    StateFlow getState();
}
