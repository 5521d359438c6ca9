/*
 * Sends an event type with its arguments into a coroutine started in the lifecycle scope on a
 * dispatcher taken from the provider at each call. The coroutine is given this instance, so it can
 * reach the source, animator, ad handler and the per-type handler map. dispatch only starts that
 * coroutine and does not itself run the handling.
 */
package io.bidmachine.rendering.internal.event;

import app.velmetro.AdEventHandler;
import event.EventSource;

import io.bidmachine.rendering.internal.DispatcherProvider;
import io.bidmachine.rendering.internal.animation.Animator2;
import io.bidmachine.rendering.internal.state.LifecycleCoroutineScope2;
import io.bidmachine.rendering.model.EventType;

import java.util.EnumMap;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class EventDispatcher {
    public final String name;
    public final EventSource source;
    public final Animator2 animator;
    public final AdEventHandler adHandler;
    public final CoroutineScope scope;
    public final DispatcherProvider dispatcherProvider;
    public final Map handlers;

    public EventDispatcher(String name,
                           EventSource source,
                           Animator2 animator,
                           AdEventHandler adHandler,
                           LifecycleCoroutineScope2 scope,
                           DispatcherProvider dispatcherProvider,
                           Map handlers) {
        this.name = name;
        this.source = source;
        this.animator = animator;
        this.adHandler = adHandler;
        this.scope = scope;
        this.dispatcherProvider = dispatcherProvider;
        // A null map becomes an empty EnumMap keyed by EventType, so later lookups need no null
        // check.
        this.handlers = handlers != null ? handlers : new EnumMap(EventType.class);
    }

    public final void dispatch(EventType event, Object... params) {
        // Fetched on every call, so a change in the provider's dispatcher applies to the next
        // event.
        CoroutineDispatcher dispatcher = this.dispatcherProvider.getDispatcher();
        EventDispatchCoroutine eventDispatchCoroutine = new EventDispatchCoroutine(this,
                params, event, null);
        // The coroutine is started in this scope with the dispatcher fetched above, so its life is
        // bounded by the scope.
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.scope, dispatcher, null, eventDispatchCoroutine, 2);
    }
}
