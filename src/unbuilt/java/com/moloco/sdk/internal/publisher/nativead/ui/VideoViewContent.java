/*
 * Body of a composable lambda that receives a Modifier, the Composer and change flags, and renders
 * the video view inside the host's watermark. It works out whether the modifier changed, skips
 * recomposition when allowed, and otherwise calls applyWatermark with a nested tracked lambda.
 * That lambda is built from VideoViewContentBody and carries the stored state, click callback and
 * ad parameters plus this call's modifier.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class VideoViewContent implements Function3 {
    public final AdConfig2 adVideoParams;
    public final Function0 onClick;
    public final WatermarkImpl host;
    public final AcknowledgeContinuation state;

    public VideoViewContent(WatermarkImpl host, AcknowledgeContinuation state, Function0 onClick, AdConfig2 adVideoParams) {
        this.host = host;
        this.state = state;
        this.onClick = onClick;
        this.adVideoParams = adVideoParams;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changedFlags = ((Number) obj3).intValue();
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // When neither bit of mask 6 is set, the caller did not say whether the modifier changed,
        // so the composer is asked: 4 marks it changed and 2 marks it unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(modifier) ? 4 : 2;
        }
        // The body is skipped only when flags & 19 equals exactly 18 and the composer allows
        // skipping. Example: incoming 16 with an unchanged modifier becomes 18, and 18 & 19 = 18,
        // so it jumps to the group end.
        if ((changedFlags & 19) != 18 || !composer.getSkipping()) {
            // Trace start and end are each guarded by the same check, so an event is opened and
            // closed only while tracing is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1867022133, changedFlags, -1, "com.moloco.sdk.internal.publisher.nativead.ui.NativeAdVideoContainer.videoView.<anonymous> (NativeAdVideoContainer.kt:56)");
            }
            // The modifier captured here is the one from this invocation, so each recomposition
            // passes the current modifier into VideoViewContentBody.
            this.host.applyWatermark(composer, 6, ComposableLambdaKt.composableLambda(composer, 1035844210, true, new VideoViewContentBody(this.state, this.onClick, modifier, this.adVideoParams)));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
