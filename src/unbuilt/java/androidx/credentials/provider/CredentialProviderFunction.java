/*
 * Adapts a Kotlin Function1 to java.util.function.Function by forwarding each apply call, with the
 * input and the wrapped function, to a static helper picked by the integer i, which is fixed at
 * construction. Selectors 0 to 9 go to helpers on the companions of PendingIntentHandler,
 * BeginCreateCredentialUtil and BeginGetCredentialUtil, while 10 and the default go to other
 * classes.
 */
package androidx.credentials.provider;

import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

import yads.fv0;
import yads.rg1;
import yads.sg1;

/**
 * A {@link Function} that applies the wrapped {@link Function1} through one of several
 * converter helpers, selected by {@code i}.
 */
public final class CredentialProviderFunction implements Function {
    public final Function1 function;
    /**
     * Values 0 to 10 each pick a named branch, and any other value, negative included, falls
     * through to the default.
     */
    public final int i;

    public CredentialProviderFunction(Function1 function, int i) {
        this.i = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        switch (i) {
            case 0:
                return PendingIntentHandler.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(o, function);
            case 1:
                return BeginCreateCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(o,
                        function);
            case 2:
                return BeginCreateCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(o,
                        function);
            case 3:
                return BeginGetCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwww(o, function);
            case 4:
                return BeginGetCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(o, function);
            case 5:
                return BeginGetCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(o,
                        function);
            case 6:
                return BeginGetCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(o,
                        function);
            case 7:
                return BeginGetCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(o, function);
            case 8:
                return BeginGetCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwww(o, function);
            case 9:
                return BeginGetCredentialUtil.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(o, function);
            case 10:
                // Unlike the companion helpers, fv0.a takes the function first and the input
                // second.
                return fv0.a(function, o);
            default:
                // The default casts the wrapped function to rg1, so a Function1 that is not an rg1
                // throws ClassCastException when apply runs.
                return sg1.a((rg1) function, o);
        }
    }
}
