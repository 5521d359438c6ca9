/*
 * Supplies coroutine dispatchers from replaceable factories and creates each one only when it is
 * first requested. The shared INSTANCE wires the factories to the standard kotlinx.coroutines
 * default, IO, main and unconfined dispatchers, while other instances can pass their own. Each
 * getter reads a Kotlin Lazy, so a factory that returns successfully runs once per instance and
 * later calls reuse its dispatcher.
 */
package io.bidmachine.rendering.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {

    /**
     * The lambdas defer touching kotlinx.coroutines.Dispatchers until a getter or lazy is first
     * read.
     */
    public static final Dispatchers INSTANCE = new Dispatchers(() -> kotlinx.coroutines.Dispatchers.getDefault(),
            () -> kotlinx.coroutines.Dispatchers.getIO(), () -> kotlinx.coroutines.Dispatchers.getMain(),
            () -> kotlinx.coroutines.Dispatchers.getUnconfined());

    public final Function0<? extends CoroutineDispatcher> defaultFactory;
    public final Function0<? extends CoroutineDispatcher> ioFactory;
    public final Function0<? extends CoroutineDispatcher> mainFactory;
    public final Function0<? extends CoroutineDispatcher> unconfinedFactory;

    public final CoroutineDispatcher getDefaultDispatcher() {
        // The cast is needed because the Lazy fields are declared with the raw type.
        return (CoroutineDispatcher) defaultLazy.getValue();
    }

    public final CoroutineDispatcher getIoDispatcher() {
        return (CoroutineDispatcher) ioLazy.getValue();
    }

    public final CoroutineDispatcher getMainDispatcher() {
        return (CoroutineDispatcher) mainLazy.getValue();
    }

    public final Lazy ioLazy;
    public final Lazy mainLazy;

   public final Lazy defaultLazy;
   /**
    * Holds the unconfined dispatcher; no getter exposes it, so callers read it through this field.
    */
   public final Lazy secondLazy;

    public Dispatchers(Function0<? extends CoroutineDispatcher> defaultFactory,
                        Function0<? extends CoroutineDispatcher> ioFactory,
                        Function0<? extends CoroutineDispatcher> mainFactory,
                        Function0<? extends CoroutineDispatcher> unconfinedFactory) {
        this.defaultFactory = defaultFactory;
        this.ioFactory = ioFactory;
        this.mainFactory = mainFactory;
        this.unconfinedFactory = unconfinedFactory;

        // Each dispatcher is created from its factory on first use.
        defaultLazy = LazyKt.lazy(() -> this.defaultFactory.invoke());
        secondLazy = LazyKt.lazy(() -> this.unconfinedFactory.invoke());
        ioLazy = LazyKt.lazy(() -> this.ioFactory.invoke());
        mainLazy = LazyKt.lazy(() -> this.mainFactory.invoke());

    }
}
