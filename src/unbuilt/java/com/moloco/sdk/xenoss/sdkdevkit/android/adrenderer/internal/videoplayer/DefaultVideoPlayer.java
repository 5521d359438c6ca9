/*
 * Wraps a SimplifiedExoPlayer so that playback follows both play and pause requests and whether
 * the player view is visible. The constructor builds a visibility StateFlow and a command flow. It
 * then launches two pipelines in its own scope: one pairs visibility with the latest command, and
 * one joins the player's playing-state flow with visibility. Most other calls go straight to the
 * wrapped player. destroy cancels that scope before releasing the player.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityFlow;

import io.bidmachine.Kkkkkk_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt__BuildersKt$flowOf$$inlined$unsafeFlow$2;
import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;

public final class DefaultVideoPlayer implements com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer {
    public final SimplifiedExoPlayer player;
    public final ContextScope scope;
    /**
     * Holds TRUE for play and FALSE for pause.
     */
    public final SharedFlowImpl playCommands;
    public final StateFlow visibility;
    /**
     * Exposed through isPlaying. It is seeded in the constructor, which passes this instance to
     * both collectors.
     */
    public final MutableStateFlow playingState;

    public DefaultVideoPlayer(SimplifiedExoPlayer player, AdConfig2 visibilityConfig) {
        this.player = player;
        scope = CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        StyledPlayerView playerView = player.playerView;
        StateFlow flow = player.playingStateFlow;
        Flow flow2;
        // Without a player view the content is never treated as visible.
        if (playerView == null || (flow2 = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwww(new ViewVisibilityFlow(playerView, visibilityConfig, null)))) == null) {
            flow2 = new FlowKt__BuildersKt$flowOf$$inlined$unsafeFlow$2(Boolean.FALSE);
        }
        SharingStarted.Companion.getClass();
        // Shared in this player's scope with FALSE as its value until the source emits, so a new
        // player reads as not visible.
        visibility = FlowKt.stateIn(flow2, scope, SharingStarted.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Boolean.FALSE);
        // With DROP_OLDEST, an emit is never refused. The oldest buffered command is dropped
        // instead, so play and pause can use tryEmit without suspending.
        playCommands = SharedFlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1, 0, BufferOverflow.DROP_OLDEST, 2);
        // Seeds the state with the player's current playing state, with only its visibility
        // replaced by the current visibility value.
        playingState = StateFlowKt.MutableStateFlow(PlayingState.withVisibility((PlayingState) flow.getValue(), ((Boolean) visibility.getValue()).booleanValue()));
        PlayingCollector playingCollector = new PlayingCollector(this, null);
        // Runs PlayingCollector with the latest visibility and command. Combining waits for each
        // source to emit once, so nothing runs here before the first play or pause.
        FlowKt.launchIn(new FlowKt__ZipKt$combine$$inlined$unsafeFlow$1(visibility, playCommands, playingCollector), scope);
        ErrorHandler errorHandler = new ErrorHandler(null);
        FlowKt__ZipKt$combine$$inlined$unsafeFlow$1 combine = new FlowKt__ZipKt$combine$$inlined$unsafeFlow$1(flow, this.visibility, errorHandler);
        VisibilityCollector visibilityCollector = new VisibilityCollector(this, null);
        // Every value combined from the player's playing state and visibility passes through
        // VisibilityCollector, which receives this instance.
        FlowKt.launchIn(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(visibilityCollector, combine), scope);
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
    public final Object awaitReady(Continuation continuation) {
        return player.awaitReady(continuation);
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
    public final void destroy() {
        // Cancelling the scope first stops both pipelines, so neither drives the player after it
        // is destroyed.
        CoroutineScopeKt.cancel(this.scope, null);
        player.destroy();
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
    public final StyledPlayerView getPlayerView() {
        // May be null. The constructor then treats the content as never visible.
        return player.playerView;
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
    public final StateFlow getSourceState() {
        return player.sourceState;
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
    public final StateFlow isPlaying() {
        return playingState;
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
    public final StateFlow getPlaybackStatus() {
        return player.playbackStatus;
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
    public final void pause() {
        // Only queues a command. Whether playback actually changes is decided by the pipeline that
        // pairs commands with visibility.
        playCommands.tryEmit(Boolean.FALSE);
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
    public final void play() {
        playCommands.tryEmit(Boolean.TRUE);
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
    public final void seekTo(long j) {
        player.seekTo(j);
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
    public final void setMuted(boolean z) {
        player.setMuted(z);
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
    public final void setSource(String str) {
        player.setSource(str);
    }
}
