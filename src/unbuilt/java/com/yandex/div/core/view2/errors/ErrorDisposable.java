/*
 * Lets a subscriber undo an observer registration by calling close, which removes the stored
 * function from either an ErrorCollector or an ErrorModel target.
 */
package com.yandex.div.core.view2.errors;

import com.yandex.div.core.Disposable;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorDisposable implements Disposable {
    // 0 detaches an ErrorCollector observer, anything else an ErrorModel observer.
    public final int kind;
    public final Object target;
    public final Function function;

    public ErrorDisposable(Object obj, Function function, int kind) {
        this.kind     = kind;
        this.target   = obj;
        this.function = function;
    }

    @Override
    public final void close() {
        // Target and function are cast only here, so kind 0 requires a Function2 and other kinds a
        // Function1; a mismatch shows up as ClassCastException on close.
        switch (kind) {
            case 0:
                ErrorCollector.removeCollectorObserver((ErrorCollector) target, (Function2) function);
                return;
            default:
                ErrorModel.removeModelObserver((ErrorModel) target, (Function1) function);
                return;
        }
    }
}
