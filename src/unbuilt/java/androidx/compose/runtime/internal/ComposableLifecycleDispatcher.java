/*
 * Holds up to three captured arguments and the original changed-flag mask, and replays one
 * composable call when the Compose runtime invokes it as a Function2 with a Composer and a boxed
 * flag integer. The constructor fixes kind and the captured values once. invoke switches on kind,
 * casts the captured Objects to the chosen target's parameter types and calls the target with the
 * given Composer. Kind 0 forwards both the stored mask and the incoming integer to
 * ComposableLambdaImpl.invokeComposable and returns its result, while every other kind recomputes
 * the mask and returns Unit.INSTANCE.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callbacks for several composables; kind selects which one is re-invoked.
public final class ComposableLifecycleDispatcher implements Function2 {

    /**
     * Positional arguments of the replayed call, with types that depend on kind. A value that does
     * not match the chosen branch fails with ClassCastException in invoke, while a null passes the
     * cast and reaches the callee unchanged.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    /**
     * Changed-flag mask from the original call, which is separate from the invoke parameter of the
     * same name that the runtime supplies on each replay.
     */
    public final int changedFlags;
    /**
     * Selects the branch in invoke: 0 through 5 are explicit cases, and any other value, negative
     * or larger, falls into the default WebView branch.
     */
    public final int kind;

    public ComposableLifecycleDispatcher(Object first, Object second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                // Only this branch passes the runtime-supplied flag integer through alongside the
                // stored mask, and it returns the callee's result rather than Unit.
                return ComposableLambdaImpl.invokeComposable((ComposableLambdaImpl) this.capturedFirst, this.capturedSecond, this.capturedThird, this.changedFlags, (Composer) composer, ((Number) changedFlags).intValue());
            case 1:
                return LifecycleEffectKt.ResumePauseEffect((LifecycleOwner) this.capturedFirst, (LifecycleResumePauseEffectScope) this.capturedSecond, (Function1) this.capturedThird, this.changedFlags, (Composer) composer, ((Number) changedFlags).intValue());
            case 2:
                return LifecycleEffectKt.StartStopEffect((LifecycleOwner) this.capturedFirst, (LifecycleStartStopEffectScope) this.capturedSecond, (Function1) this.capturedThird, this.changedFlags, (Composer) composer, ((Number) changedFlags).intValue());
            case 3:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.capturedFirst;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedSecond;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.capturedThird;
                ((Number) changedFlags).intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the mask, so a
                // stored 6 goes in as 7 and a stored 7 stays 7. The incoming flag integer plays no
                // part in this value.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ContentUi.Content(function1, modifier, function12, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                String str = (String) this.capturedFirst;
                androidx.compose.ui.layout.ContentScale contentScale = (androidx.compose.ui.layout.ContentScale) this.capturedSecond;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.capturedThird;
                ((Number) changedFlags).intValue();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CoilAsyncImageSupport.CoilAsyncImage(str, contentScale, modifier2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdController2 companionAdController2 = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdController2) this.capturedFirst;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.capturedSecond;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.capturedThird;
                ((Number) changedFlags).intValue();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.CompanionComposables.CompanionContent(companionAdController2, function0, modifier3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Reached for kind 6 and any other unmatched value, so the captured values must be
                // a WebView, a Modifier and a Watermark in that order.
                android.webkit.WebView webView = (android.webkit.WebView) this.capturedFirst;
                androidx.compose.ui.Modifier modifier4 = (androidx.compose.ui.Modifier) this.capturedSecond;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark watermark = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark) this.capturedThird;
                ((Number) changedFlags).intValue();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewComposables.WebViewContent(webView, modifier4, watermark, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
