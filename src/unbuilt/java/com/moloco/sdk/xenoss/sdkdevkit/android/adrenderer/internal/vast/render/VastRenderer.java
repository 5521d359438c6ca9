/*
 * Creates a renderer for one VAST ad and keeps it as a state and resource pair inside a coroutine
 * state flow. The constructor stores its collaborators, seeds pairFlow with null, launches the
 * creation block in the given scope, and then exposes pairFlow through a wrapper as pairState.
 * Readers of pairState see null at first, and destroy tears down whatever pair is current and puts
 * null back.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import android.content.Context;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InlineInstallHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.WrappedFlow;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAd2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.FlushAction;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Service2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;

public final class VastRenderer implements Destroyable {

    public final Function0 onPhaseFlush;

    public final Function0 onTrackingFlush;

    public final InlineInstallHost installHost;

    public final Service2 service;

    public final String sessionId;

    public final VastAd2 vastAd;

    public final MutableStateFlow pairFlow;

    public final StateFlow pairState;

    /**
     * Width and height are boxed Integers that may be null; they go only to the creation block and
     * are never stored in fields.
     */
    public VastRenderer(VastAd2 vastAd, Integer width, Integer height, String sessionId, ContextScope scope,
            Context context, Service2 service, InlineInstallHost installHost, FlushAction onPhaseFlush,
            FlushAction onTrackingFlush) {
        this.vastAd = vastAd;
        this.sessionId = sessionId;
        this.service = service;
        this.installHost = installHost;
        this.onPhaseFlush = onPhaseFlush;
        this.onTrackingFlush = onTrackingFlush;
        // pairFlow is assigned before the launch, so the block, which receives this, never finds
        // the field unset.
        pairFlow = StateFlowKt.MutableStateFlow(null);
        // Builds the renderer asynchronously and publishes it into pairFlow
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, null, null,
                new CreateRendererBlock(this, context, width, height, null), 3);
        // The initial value is null, so pairState reads null until a pair arrives through
        // pairFlow.
        pairState = FlowKt.stateIn(new WrappedFlow(pairFlow, 4), scope,
                SharingStarted.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(SharingStarted.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                null);
    }

    @Override
    public final void destroy() {
        MutableStateFlow flow = pairFlow;
        // The cast expects the flow to hold a DestroyablePair or null, and any other value throws
        // ClassCastException here.
        DestroyablePair value = (DestroyablePair) flow.getValue();
        if (value != null) {
            value.destroy();
        }
        // Setting null after destroying means a second destroy call finds null and does nothing
        // more.
        flow.setValue(null);
    }

}
