/*
 * Closing only calls Disposable.emptyDisposable() and ignores its result.
 */
package com.yandex.div.core;

public final class StaticDisposable implements Disposable {

    @Override
    public final void close() {
        Disposable.emptyDisposable();
    }
}
