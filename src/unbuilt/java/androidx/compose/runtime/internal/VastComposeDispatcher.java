/*
 * Replays a nine-argument composable call for the Compose runtime, which invokes it as a Function2
 * with a Composer and a boxed changed-flag integer. Kind 0 forwards all nine captured values, the
 * stored mask and the incoming integer to ComposableLambdaImpl.invokeComposable and returns its
 * result. Any other kind casts the values to Linear's parameter types and calls it with a
 * recomputed mask, returning Unit.INSTANCE.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callbacks for several composables; kind selects which one is re-invoked.
public final class VastComposeDispatcher implements Function2 {

    /**
     * Nine positional slots, read in order by both branches. In the Linear branch, slots four and
     * seven both hold a Function7, so only their order, not their type, keeps them apart.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;
    public final Object capturedSixth;
    public final Object capturedSeventh;
    public final Object capturedEighth;
    public final Object capturedNinth;
    public final int changedFlags;
    /**
     * Only 0 is matched explicitly, so every other value, not just 1, runs the Linear branch.
     */
    public final int kind;

    public VastComposeDispatcher(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int changedFlags, int kind) {
        this.kind = kind;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFourth = fourth;
        this.capturedFifth = fifth;
        this.capturedSixth = sixth;
        this.capturedSeventh = seventh;
        this.capturedEighth = eighth;
        this.capturedNinth = ninth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                return ComposableLambdaImpl.invokeComposable((ComposableLambdaImpl) this.capturedFirst, this.capturedSecond, this.capturedThird, this.capturedFourth, this.capturedFifth, this.capturedSixth, this.capturedSeventh, this.capturedEighth, this.capturedNinth, this.changedFlags, (Composer) composer, ((Number) changedFlags).intValue());
            default:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdState linearAdState = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdState) this.capturedFirst;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.capturedSecond;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedThird;
                kotlin.jvm.functions.Function7 function7 = (kotlin.jvm.functions.Function7) this.capturedFourth;
                kotlin.jvm.functions.Function5 function5 = (kotlin.jvm.functions.Function5) this.capturedFifth;
                kotlin.jvm.functions.Function6 function6 = (kotlin.jvm.functions.Function6) this.capturedSixth;
                kotlin.jvm.functions.Function7 function72 = (kotlin.jvm.functions.Function7) this.capturedSeventh;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig2 adConfig2 = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig2) this.capturedEighth;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.capturedNinth;
                ((Number) changedFlags).intValue();
                // The flag argument given to invoke is unboxed, but only the stored mask OR-ed
                // with 1 reaches Linear, so a stored 4 becomes updateChangedFlags(5).
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.LinearKt.Linear(linearAdState, function0, modifier, function7, function5, function6, function72, adConfig2, function02, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
