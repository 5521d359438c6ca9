/*
 * Holds every argument of a VastVideoPlayer call, together with its two change-flag words, so that
 * the Compose runtime can rerun that exact call when its restart scope is invalidated. Invoking it
 * passes the stored values back in with the force bit set, so the rerun never takes the skip path.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes VastVideoPlayer with the same arguments on recomposition.
public final class VastVideoPlayerRecomposer implements Function2 {
    public final String $url;
    public final boolean $muted;
    public final ValueHolder $vastAd;
    public final ValueHolder $vastEvents;
    public final boolean $fullscreen;
    public final Function1 $onPlayerEvent;
    public final Function1 $onError;
    public final AdConfig2 $adConfig;
    public final Function1 $onClick;
    public final Function1 $onSkip;
    public final Modifier $modifier;
    /**
     * The caller's first flag word, covering every argument except modifier.
     */
    public final int $flagsChanged;
    /**
     * The caller's second flag word, which covers only modifier's slot.
     */
    public final int $flagsUnchanged;

    public VastVideoPlayerRecomposer(String url, boolean muted, ValueHolder vastAd, ValueHolder vastEvents, boolean fullscreen, Function1 onPlayerEvent, Function1 onError, AdConfig2 adConfig, Function1 onClick, Function1 onSkip, Modifier modifier, int flagsChanged, int flagsUnchanged) {
        this.$url = url;
        this.$muted = muted;
        this.$vastAd = vastAd;
        this.$vastEvents = vastEvents;
        this.$fullscreen = fullscreen;
        this.$onPlayerEvent = onPlayerEvent;
        this.$onError = onError;
        this.$adConfig = adConfig;
        this.$onClick = onClick;
        this.$onSkip = onSkip;
        this.$modifier = modifier;
        this.$flagsChanged = flagsChanged;
        this.$flagsUnchanged = flagsUnchanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing in 1 sets the force bit that the skip test requires to be clear, so the body
        // always reruns. Both flag words pass through the runtime's updateChangedFlags before
        // reuse.
        VastVideoPlayerKt.VastVideoPlayer(this.$url, this.$muted, this.$vastAd, this.$vastEvents, this.$fullscreen, this.$onPlayerEvent, this.$onError, this.$adConfig, this.$onClick, this.$onSkip, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flagsChanged | 1), RecomposeScopeImplKt.updateChangedFlags(this.$flagsUnchanged));
        // The runtime discards this result; Unit only satisfies the Function2 contract.
        return Unit.INSTANCE;
    }
}
