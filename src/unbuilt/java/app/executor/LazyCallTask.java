/*
 * Callable that returns the result of a Function0, either invoked directly or, when kind is 0,
 * passed to JoExecutorScope.d, whose return value becomes the result.
 */
package app.executor;

import io.privonor.executor.JoExecutorScope;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class LazyCallTask implements Callable {
    public final int kind;
    public final Function0 function;

    public LazyCallTask(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object call() {
        switch (kind) {
            default:
                return function.invoke();
            case 0:
                return JoExecutorScope.d(function);
        }
    }
}
