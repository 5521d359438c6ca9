package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Puts three unrelated composable calls behind one Function2 of (Composer, Integer), chosen by
 * caseIndex. 0 runs the no-key start effect, 1 runs the no-key resume effect, and any other value
 * renders VAST content. The two Object slots are cast separately in each case, so constructor
 * arguments must match the types the chosen case expects.
 */
public final class LifecycleEffectLambdaThree implements Function2 {
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final int flagA;
    public final int flagB;
    
    /**
     * flagA comes first and caseIndex last, unlike the order in which the fields are assigned.
     */
    public LifecycleEffectLambdaThree(final int flagA, final Object arg, final Object arg2, final int flagB, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg;
        this.arg1 = arg2;
        this.flagA = flagA;
        this.flagB = flagB;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseIndex) {
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Sets bit 0 of flagA before passing it through updateChangedFlags; for example, a
                // flagA of 4 becomes 5 before the call.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagA | 0x1);
                final int flagB = this.flagB;
                VastRenderContentKt.VastRenderContent((VastRenderModel)this.arg0, (Modifier)this.arg1, composer, updateChangedFlags, flagB);
                // Returns Unit because the render call's result is not forwarded, whereas the
                // lifecycle cases return whatever their callee returns.
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o;
                final int intValue = (int)o2;
                final int flagA = this.flagA;
                final int flagB2 = this.flagB;
                // Here arg0 must be a LifecycleOwner and arg1 a Function1, otherwise the casts
                // throw ClassCastException.
                return LifecycleEffectKt.lifecycleResumeEffectNoKeys((LifecycleOwner)this.arg0, (Function1)this.arg1, flagA, flagB2, composer2, intValue);
            }
            case 0: {
                final Composer composer3 = (Composer)o;
                final int intValue2 = (int)o2;
                final int flagA2 = this.flagA;
                final int flagB3 = this.flagB;
                return LifecycleEffectKt.lifecycleStartEffectNoKeys((LifecycleOwner)this.arg0, (Function1)this.arg1, flagA2, flagB3, composer3, intValue2);
            }
        }
    }
}
