package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.TrackableButtonKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Puts either a trackable-button render or a two-key lifecycle effect behind one Function2 of
 * (Composer, Integer). The first constructor fixes caseIndex at 2, which falls to the default
 * branch and renders TrackableButton. The second takes caseIndex from its caller, where 0 selects
 * the start effect and 1 the resume effect. Fields are reused across cases: companion and arg1 are
 * the two keys in the lifecycle cases, and lambda holds the LifecycleOwner there but the
 * ComposableLambda content in the button case.
 */
public final class LifecycleEffectLambdaTwo implements Function2 {
    public final int caseIndex;
    public final Object companion;
    public final Object arg1;
    public final Function1 function;
    public final Object lambda;
    public final int flagA;
    public final int flagB;
    
    /**
     * Instances built here always take the default branch, because 2 matches neither case label.
     */
    public LifecycleEffectLambdaTwo(final Modifier.Companion companion, final ButtonType arg1, final Function1 function, final ComposableLambda lambda, final int flagA, final int flagB) {
        this.caseIndex = 2;
        this.companion = companion;
        this.arg1 = arg1;
        this.function = function;
        this.lambda = lambda;
        this.flagA = flagA;
        this.flagB = flagB;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseIndex) {
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // ORs 1 into flagA before updateChangedFlags; for example, a flagA of 6 becomes 7.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagA | 0x1);
                final ComposableLambda lambda = (ComposableLambda)this.lambda;
                final int flagB = this.flagB;
                TrackableButtonKt.TrackableButton((Modifier.Companion)this.companion, (ButtonType)this.arg1, this.function, lambda, composer, updateChangedFlags, flagB);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o;
                final int intValue = (int)o2;
                final int flagA = this.flagA;
                final int flagB2 = this.flagB;
                // lambda must hold a LifecycleOwner here. Objects from the first constructor never
                // reach this case, since their caseIndex is 2.
                return LifecycleEffectKt.lifecycleResumeEffectTwoKeys(this.companion, this.arg1, (LifecycleOwner)this.lambda, this.function, flagA, flagB2, composer2, intValue);
            }
            case 0: {
                final Composer composer3 = (Composer)o;
                final int intValue2 = (int)o2;
                final int flagA2 = this.flagA;
                final int flagB3 = this.flagB;
                return LifecycleEffectKt.lifecycleStartEffectTwoKeys(this.companion, this.arg1, (LifecycleOwner)this.lambda, this.function, flagA2, flagB3, composer3, intValue2);
            }
        }
    }

    /**
     * The owner parameter comes before function. caseIndex must be 0 or 1 to reach the lifecycle
     * cases: any other value takes the button branch, whose casts of companion, arg1 and lambda
     * would then throw ClassCastException.
     */
    public LifecycleEffectLambdaTwo(final Object companion, final Object arg1, final LifecycleOwner lambda, final Function1 function, final int flagA, final int flagB, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.companion = companion;
        this.arg1 = arg1;
        this.lambda = lambda;
        this.function = function;
        this.flagA = flagA;
        this.flagB = flagB;
    }
}
