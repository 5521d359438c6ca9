/*
 * Adapts two Kotlin function objects to PlaytimeInitialisationListener so that callers can pass
 * lambdas. onInitialisationFinished invokes onFinished with no arguments, and
 * onInitialisationError passes the exception to onError.
 */
package io.privonor.core.net;

import io.privonor.sdk.PlaytimeInitialisationListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInitialisationListener implements PlaytimeInitialisationListener {

    public final Function0 onFinished;
    public final Function1 onError;

    public CallbackInitialisationListener(Function0 onFinished, Function1 onError) {
        this.onFinished = onFinished;
        this.onError = onError;
    }

    @Override
    public final void onInitialisationError(Exception exception) {

        onError.invoke(exception);
    }

    @Override
    public final void onInitialisationFinished() {
        onFinished.invoke();
    }
}
