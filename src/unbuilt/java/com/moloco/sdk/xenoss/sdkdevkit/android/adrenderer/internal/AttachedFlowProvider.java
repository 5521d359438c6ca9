/*
 * Supplies a Flow of a view's attached state. The flow is built by passing an AttachBlock for the
 * given view to a FlowKt factory, and the result is then wrapped by a further helper before being
 * returned.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.view.View;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AttachedFlowProvider extends FlowProvider {
    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.FlowProvider
    public Flow observeAttached(View view) {
        return com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new AttachBlock(view, null)));
    }
}
