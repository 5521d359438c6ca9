/*
 * Holds one JoExecutorScope in a static Kotlin lazy built from ExecutorScopeProvider.INSTANCE, so
 * every caller shares the same executor and IO dispatch. The default LazyKt.lazy mode is
 * synchronized, so concurrent first calls still create only one scope.
 */
package io.privonor.core.net;

import io.privonor.executor.JoExecutor;
import io.privonor.executor.JoExecutorScope;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class Executors2 {

    public static final Lazy scopeLazy =
            LazyKt.lazy(ExecutorScopeProvider.INSTANCE);

    public static final JoExecutor getExecutor() {
        return ((JoExecutorScope) scopeLazy.getValue()).executor;
    }

    public static final void runOnIoScope(Function0 task) {
        ((JoExecutorScope) scopeLazy.getValue()).io(task);
    }
}
