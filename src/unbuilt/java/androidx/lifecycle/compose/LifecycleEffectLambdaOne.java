package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Packages a call to a three-key lifecycle effect as a Function2 that takes a Composer and an int,
 * so it can be invoked later with those two values. caseIndex 0 routes to the start-effect variant
 * and any other value to the resume-effect variant. Both variants get the three stored keys, the
 * owner, the function and the two stored ints in the same order, then the composer and the int
 * argument.
 */
public final class LifecycleEffectLambdaOne implements Function2 {
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final LifecycleOwner owner;
    public final Function1 function;
    public final int flagC;
    public final int flagB;
    
    /**
     * flagC comes before flagB in the parameter list and caseIndex comes last; mixing up the two
     * int positions would swap the flags passed to the effect.
     */
    public LifecycleEffectLambdaOne(final Object arg, final Object arg2, final Object arg3, final LifecycleOwner owner, final Function1 function, final int flagC, final int flagB, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg;
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.owner = owner;
        this.function = function;
        this.flagC = flagC;
        this.flagB = flagB;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseIndex) {
            default: {
                final Composer composer = (Composer)o;
                // Casting o2 to int unboxes it as an Integer, so a null argument throws
                // NullPointerException and a non-Integer throws ClassCastException.
                final int intValue = (int)o2;
                final int flagC = this.flagC;
                final int flagB = this.flagB;
                return LifecycleEffectKt.lifecycleResumeEffectThreeKeys(this.arg0, this.arg1, this.arg2, this.owner, this.function, flagC, flagB, composer, intValue);
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                final int flagC2 = this.flagC;
                final int flagB2 = this.flagB;
                return LifecycleEffectKt.lifecycleStartEffectThreeKeys(this.arg0, this.arg1, this.arg2, this.owner, this.function, flagC2, flagB2, composer2, intValue2);
            }
        }
    }
}
