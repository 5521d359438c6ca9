/*
 * Serves as the DisposableEffect body for the video player. When entered, it launches three
 * collectors in the composition coroutine scope: playing state, progress, and non-null volume. It
 * returns an ObserverDisposable that holds their jobs, the player and one of the supplied states.
 * Each collector runs per emission of a StateFlow, which delivers its current value first. The
 * stored states are fixed at construction, so the caller must rebuild this object for the effect
 * to see different states.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.ObservableVideoPlayer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1;
import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;
import kotlinx.coroutines.flow.StateFlow;

// Collects the player's state flows while the effect is active.
public final class VideoPlayerEffectObserver implements Function1 {
    public final ObservableVideoPlayer $videoPlayer;
    public final CoroutineScope $coroutineScope;
    public final MutableState $playingState;
    public final MutableState $pausedState;
    /**
     * The caller fills these four slots with the updated-state wrappers for onPlayerEvent,
     * onError, onClick and onSkip, in that order. Only the code that reads each field decides what
     * it is used for.
     */
    public final State $bufferingState;
    public final State $completedState;
    public final State $progressState;
    public final State $volumeState;

    public VideoPlayerEffectObserver(VideoPlayer videoPlayer, CoroutineScope coroutineScope, MutableState playingState, MutableState pausedState, State bufferingState, State completedState, State progressState, State volumeState) {
        this.$videoPlayer = videoPlayer;
        this.$coroutineScope = coroutineScope;
        this.$playingState = playingState;
        this.$pausedState = pausedState;
        this.$bufferingState = bufferingState;
        this.$completedState = completedState;
        this.$progressState = progressState;
        this.$volumeState = volumeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope effectScope = (DisposableEffectScope) obj;
        ObservableVideoPlayer videoPlayer = this.$videoPlayer;
        // The playing flow is collected together with the playing, paused, player and third and
        // fourth states, so one collector can update both saveable flags from each emission.
        StateFlow playing = videoPlayer.isPlaying();
        State state = this.$bufferingState;
        PlayingStateCollector playingCollector = new PlayingStateCollector(this.$playingState, this.$pausedState, videoPlayer, state, this.$completedState, null);
        FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1 playingFlow = new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(playingCollector, playing);
        CoroutineScope scope = this.$coroutineScope;
        // launchIn starts collection immediately, and the job lives in the composition scope;
        // cancelling that scope ends it even before disposal.
        Job playingJob = FlowKt.launchIn(playingFlow, scope);
        StateFlow progress = videoPlayer.getProgress();
        ProgressCollector progressCollector = new ProgressCollector(this.$progressState, null);
        Job progressJob = FlowKt.launchIn(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(progressCollector, progress), scope);
        StateFlow volume = videoPlayer.getVolume();
        // filterNotNull drops null volume readings, so VolumeCollector only ever sees real values.
        FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNullVolume = new FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1(volume);
        VolumeCollector volumeCollector = new VolumeCollector(this.$volumeState, null);
        List jobs = Arrays.asList(new Job[]{playingJob, progressJob,
                FlowKt.launchIn(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(volumeCollector, nonNullVolume), scope)});
        // The list holds all three jobs. The returned object is what DisposableEffect disposes
        // when its key changes or the call leaves composition.
        return new ObserverDisposable(jobs, videoPlayer, state);
    }
}
