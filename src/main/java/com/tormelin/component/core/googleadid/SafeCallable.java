/*
 * Wraps a callable so that any Throwable it throws, errors included, becomes a null result, which
 * callWithTimeout passes on as a missing value.
 */
package com.tormelin.component.core.googleadid;

import java.util.concurrent.Callable;

public final class SafeCallable implements Callable {
    public final Callable delegate;

    public SafeCallable(Callable callable) {
        this.delegate = callable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        try {
            return this.delegate.call();
        } catch (Throwable unused) {
            return null;
        }
    }
}
