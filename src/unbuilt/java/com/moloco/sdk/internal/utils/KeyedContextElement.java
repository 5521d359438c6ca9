/*
 * Coroutine context element whose key is the one passed to its constructor. fold applies the
 * operation once to this element. plus, get and minusKey use Kotlin's default element behaviour,
 * so get and minusKey act on this element only when given that same key.
 */
package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class KeyedContextElement implements CoroutineContext.Element {
    public final ContextKey key;

    public KeyedContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
