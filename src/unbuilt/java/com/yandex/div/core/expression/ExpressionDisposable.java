/*
 * Disposable that undoes one registration when closed, with the int fixed at construction deciding
 * how the three stored objects are read. Type 0 removes a no-argument callback from an
 * ExpressionResolverImpl under a String key, type 1 removes a one-argument observer from a
 * VariableControllerImpl under a String key, and other types remove an observer using a List and a
 * controller.
 */
package com.yandex.div.core.expression;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.expression.variables.VariableControllerImpl;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Simple implementation of {@link Disposable}. */
public final class ExpressionDisposable implements Disposable {

    /** Selects which removal {@link #close()} performs. */
    public final int type;
    /**
     * Object the removal acts on, read as a List for types other than 0 and 1.
     */
    public final Object subject;
    public final Object key;
    /**
     * Held as the shared Function supertype so one field can carry either a Function0 or a
     * Function1, cast at close time.
     */
    public final Function callback;

    public ExpressionDisposable(Object target, Object key, Function callback, int type) {
        this.type = type;
        this.subject = target;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void close() {
        switch (type) {
            case 0:
                ExpressionResolverImpl.removeCallback((ExpressionResolverImpl) subject,
                        (String) key, (Function0) callback);
                return;
            case 1:
                VariableControllerImpl.removeObserver((VariableControllerImpl) subject,
                        (String) key, (Function1) callback);
                return;
            default:
                // Roles swap here: subject is read as the List and key as the controller.
                VariableControllerImpl.removeObservers((List) subject,
                        (VariableControllerImpl) key, (Function1) callback);
                return;
        }
    }
}
