/*
 * Replays one of several four-argument composable calls for the Compose runtime, which calls it as
 * a Function2 with a Composer and a boxed changed-flag integer. The constructor sets the four
 * captured values, the original flag mask and kind, and they never change. invoke picks a branch
 * by kind, casts each captured Object to the target's parameter type in position order and calls
 * the target. Kind 0 goes to ComposableLambdaImpl.invokeComposable with both flag values and
 * returns its result. Kinds 1 through 4 and the default call the image, gradient, Show, Dec and
 * VastIcon composables with a recomputed mask and return Unit.INSTANCE.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callbacks for several composables; kind selects which one is re-invoked.
public final class ComposableRenderDispatcher implements Function2 {

    /**
     * Arguments of the replayed call in parameter order. The first slot holds a Modifier for kinds
     * 1 and 2, but an Activity, a controller or a state for the others. Kind and slot types must
     * therefore agree, or invoke throws ClassCastException.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    /**
     * Mask captured from the original call. Each replay reuses it instead of the flag argument
     * passed to invoke, except in kind 0, where both are forwarded.
     */
    public final int changedFlags;
    /**
     * Values 0 to 4 pick explicit cases, and every other value, including negatives, runs the
     * default VastIcon branch.
     */
    public final int kind;

    public ComposableRenderDispatcher(Object first, Object second, Object third, Object fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                // Returns whatever invokeComposable returns, so this dispatcher's result is not
                // always Unit.
                return ComposableLambdaImpl.invokeComposable((ComposableLambdaImpl) this.capturedFirst, this.capturedSecond, this.capturedThird, this.capturedFourth, this.changedFlags, (Composer) composer, ((Number) changedFlags).intValue());
            case 1:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFirst;
                coil.compose.AsyncImagePainter asyncImagePainter = (coil.compose.AsyncImagePainter) this.capturedSecond;
                androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment) this.capturedThird;
                androidx.compose.ui.layout.ContentScale contentScale = (androidx.compose.ui.layout.ContentScale) this.capturedFourth;
                ((Number) changedFlags).intValue();
                // The runtime-supplied integer is unboxed above, but only the stored mask reaches
                // the callee. A stored 0 becomes updateChangedFlags(1), and a stored 3 stays
                // updateChangedFlags(3), because its lowest bit is already set.
                coil.compose.AsyncImageContent.Content(modifier, asyncImagePainter, alignment, contentScale, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.capturedFirst;
                String str = (String) this.capturedSecond;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.capturedThird;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdCreative adCreative = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdCreative) this.capturedFourth;
                ((Number) changedFlags).intValue();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.RotatingGradientUi.RotatingGradient(modifier2, str, function0, adCreative, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                android.app.Activity activity = (android.app.Activity) this.capturedFirst;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPlaylistController adPlaylistController = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPlaylistController) this.capturedSecond;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.capturedThird;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark watermark = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark) this.capturedFourth;
                ((Number) changedFlags).intValue();
                // The captured Function2 is handed to Show as a plain value, and this dispatcher
                // never calls it itself. A null Activity passes the cast and is passed on as null.
                adscreen.AppIdentity.Show(activity, adPlaylistController, function2, watermark, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastRenderController vastRenderController = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastRenderController) this.capturedFirst;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.capturedSecond;
                kotlin.jvm.functions.Function6 function6 = (kotlin.jvm.functions.Function6) this.capturedThird;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.capturedFourth;
                ((Number) changedFlags).intValue();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Dec.Dec(vastRenderController, function02, function6, modifier3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Two separate Function0 values are captured in the second and third slots and
                // passed to VastIcon in that order. Swapping them at construction swaps their
                // roles without any error, since both casts succeed.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderState renderState = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderState) this.capturedFirst;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.capturedSecond;
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.capturedThird;
                androidx.compose.ui.Modifier modifier4 = (androidx.compose.ui.Modifier) this.capturedFourth;
                ((Number) changedFlags).intValue();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastIconComposables.VastIcon(renderState, function03, function04, modifier4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
