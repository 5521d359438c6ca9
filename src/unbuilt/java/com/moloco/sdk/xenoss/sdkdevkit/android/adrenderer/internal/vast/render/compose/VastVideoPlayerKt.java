/*
 * Renders a VAST video ad in Compose. It remembers one VideoPlayer per context, lifecycle and
 * muted value, ties the player's state flows to composition-held states, and shows the player's
 * view through AndroidView. Arguments arrive with packed change flags, and the whole body is
 * skipped when every argument is reported unchanged. Otherwise remembered objects are rebuilt only
 * when their own keys change. It then starts a DisposableEffect that observes the player, and
 * LaunchedEffects that initialise it and push the source, the VAST ad and the fullscreen flag.
 * Every effect is keyed on the same videoPlayer instance, so replacing the player restarts all of
 * them.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.service_locator.MediaServiceLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheRepository;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticServiceFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.SimplifiedExoPlayer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class VastVideoPlayerKt {
    /**
     * Main-thread dispatcher read once at class load; the coroutine scope remembered below runs on
     * it, so flow collection and effects started there touch Compose state on the main thread.
     */
    public static final MainCoroutineDispatcher MainDispatcher;

    static {
        DefaultScheduler scheduler = Dispatchers.Default;
        MainDispatcher = MainDispatcherLoader.dispatcher;
    }

    // Compiled body of the VastVideoPlayer composable.
    public static final void VastVideoPlayer(final String url, final boolean muted, final ValueHolder vastAd, final ValueHolder vastEvents, final boolean fullscreen, final Function1 onPlayerEvent, final Function1 onError, final AdConfig2 adConfig, final Function1 onClick, final Function1 onSkip, Modifier modifier, Composer $composer, final int $changed, final int $changed1) {
        Composer composer = $composer.startRestartGroup(32444032);
        // Each argument owns three bits of $changed, starting at bit 1 (url uses bits 1-3, muted
        // bits 4-6, and so on). When the caller left a slot's two state bits at zero, the composer
        // is asked: 4 marks url as different and 2 as same, and the same pattern is shifted for
        // each later slot.
        int $dirty = ($changed & 6) == 0 ? (composer.changed(url) ? 4 : 2) | $changed : $changed;
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(muted) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(vastAd) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changed(vastEvents) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changed(fullscreen) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty |= composer.changedInstance(onPlayerEvent) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            $dirty |= composer.changedInstance(onError) ? 1048576 : 524288;
        }
        if ((12582912 & $changed) == 0) {
            // Bit 24 is the stability bit of adConfig's slot; when it is set the value is compared
            // by instance rather than by equals.
            $dirty |= ((16777216 & $changed) == 0 ? composer.changed(adConfig) : composer.changedInstance(adConfig)) ? 8388608 : 4194304;
        }
        if ((100663296 & $changed) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        if ((805306368 & $changed) == 0) {
            $dirty |= composer.changedInstance(onSkip) ? 536870912 : 268435456;
        }
        // Second flag word; only modifier uses it, in bits 1-3.
        int $dirty1 = $changed1;
        if (($dirty1 & 6) == 0) {
            $dirty1 |= composer.changed(modifier) ? 4 : 2;
        }
        // Skip when no argument changed and the composer allows it.
        if ((306783379 & $dirty) == 306783378 && ($dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(32444032, $dirty, $dirty1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastVideoPlayer (VastVideoPlayer.kt:48)");
            }
            // Context and lifecycle come from composition locals, and both are keys of the
            // remembered player.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            composer.startReplaceableGroup(-794102752);
            // The player is rebuilt when context or lifecycle differ, or when muted's slot reads
            // "different" (bits 4-6 equal 32); a change to adConfig alone keeps the existing
            // player.
            boolean invalidPlayer = composer.changed(context) | (($dirty & 112) == 32) | composer.changed(lifecycle);
            Object rememberedPlayer = composer.rememberedValue();
            if (invalidPlayer || rememberedPlayer == Composer.Companion.getEmpty()) {
                // A new SimplifiedExoPlayer gets the shared media cache from the service locator
                // and a fresh MetricsRecorder, and VideoPlayer wraps it together with adConfig.
                MediaCacheRepository mediaCacheRepository = (MediaCacheRepository) MediaServiceLocator.internalService.getValue();
                SimplifiedExoPlayer simplifiedExoPlayer = new SimplifiedExoPlayer(context, muted, mediaCacheRepository, lifecycle, new MetricsRecorder(null));
                rememberedPlayer = new VideoPlayer(simplifiedExoPlayer, adConfig);
                composer.updateRememberedValue(rememberedPlayer);
            }
            final VideoPlayer videoPlayer = (VideoPlayer) rememberedPlayer;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == Composer.Companion.getEmpty()) {
                // This follows the rememberCoroutineScope pattern: the canceller is remembered
                // once and cancels its main-thread scope when this call leaves composition, which
                // also ends any flows launched in it.
                CompositionScopedCoroutineScopeCanceller scopeCanceller = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(MainDispatcher, composer));
                composer.updateRememberedValue(scopeCanceller);
                rememberedScope = scopeCanceller;
            }
            composer.endReplaceableGroup();
            final CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            composer.endReplaceableGroup();
            // Callbacks are wrapped in updated states so long-lived effects always read the newest
            // lambda without restarting. The shift moves each callback's three flag bits down to
            // bits 1-3, where rememberUpdatedState expects its single argument; onPlayerEvent
            // moves from bit 16, onError from 19, onClick from 25 and onSkip from 28.
            final State onPlayerEventState = SnapshotStateKt.rememberUpdatedState(onPlayerEvent, composer, ($dirty >> 15) & 14);
            final State onErrorState = SnapshotStateKt.rememberUpdatedState(onError, composer, ($dirty >> 18) & 14);
            composer.startReplaceableGroup(-794070732);
            Object rememberedPausedInit = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object pausedInit = rememberedPausedInit;
            if (rememberedPausedInit == companion.getEmpty()) {
                pausedInit = new StaticServiceFactory(7);
                composer.updateRememberedValue(pausedInit);
            }
            Function0 pausedInitializer = (Function0) pausedInit;
            composer.endReplaceableGroup();
            // With no inputs, the state is initialised once by the remembered factory and is
            // restored from saved instance state after the activity is recreated.
            final MutableState pausedState = RememberSaveableKt.rememberSaveable(new Object[0], null, null, pausedInitializer, composer, 3072, 6);
            composer.startReplaceableGroup(-794067820);
            Object rememberedPlayingInit = composer.rememberedValue();
            Object playingInit = rememberedPlayingInit;
            if (rememberedPlayingInit == companion.getEmpty()) {
                playingInit = new StaticServiceFactory(8);
                composer.updateRememberedValue(playingInit);
            }
            Function0 playingInitializer = (Function0) playingInit;
            composer.endReplaceableGroup();
            final MutableState playingState = RememberSaveableKt.rememberSaveable(new Object[0], null, null, playingInitializer, composer, 3072, 6);
            final State onClickState = SnapshotStateKt.rememberUpdatedState(onClick, composer, ($dirty >> 24) & 14);
            final State onSkipState = SnapshotStateKt.rememberUpdatedState(onSkip, composer, ($dirty >> 27) & 14);
            composer.startReplaceableGroup(-794060174);
            // The observer receives, in order, the player, the scope, the playing and paused
            // states, and then the updated-state wrappers for onPlayerEvent, onError, onClick and
            // onSkip. A rebuilt observer does not rerun on its own, because the DisposableEffect
            // below restarts only when videoPlayer changes.
            boolean invalidObserver = composer.changedInstance(videoPlayer) | composer.changed(onPlayerEventState) | composer.changed(playingState) | composer.changed(pausedState) | composer.changed(onErrorState) | composer.changedInstance(coroutineScope) | composer.changed(onClickState) | composer.changed(onSkipState);
            Object rememberedObserver = composer.rememberedValue();
            if (invalidObserver || rememberedObserver == Composer.Companion.getEmpty()) {
                rememberedObserver = new VideoPlayerEffectObserver(videoPlayer, coroutineScope, playingState, pausedState, onPlayerEventState, onErrorState, onClickState, onSkipState);
                composer.updateRememberedValue(rememberedObserver);
            }
            composer.endReplaceableGroup();
            // Runs the observer when the player enters composition, and disposes the result it
            // returns when the player is replaced or this call leaves composition.
            EffectsKt.DisposableEffect(videoPlayer, (Function1) rememberedObserver, composer, 0);
            composer.startReplaceableGroup(-794023404);
            boolean invalidInit = composer.changedInstance(videoPlayer);
            Object rememberedInitEffect = composer.rememberedValue();
            if (invalidInit || rememberedInitEffect == Composer.Companion.getEmpty()) {
                rememberedInitEffect = new PlayerInitEffect(videoPlayer, null);
                composer.updateRememberedValue(rememberedInitEffect);
            }
            composer.endReplaceableGroup();
            // Keyed on videoPlayer, so initialisation runs once per entry into composition and
            // again for every player built to replace it.
            EffectsKt.LaunchedEffect(videoPlayer, (Function2) rememberedInitEffect, composer, 0);
            composer.startReplaceableGroup(-794011885);
            // The block is rebuilt if the player instance changes, or if url (bits 1-3 equal 4),
            // vastEvents (bits 10-12 equal 2048) or vastAd (bits 7-9 equal 256) reads "different".
            // vastAd is not a key of the effect, though, so a change to vastAd alone refreshes the
            // block without relaunching it.
            boolean invalidSource = composer.changedInstance(videoPlayer) | (($dirty & 14) == 4) | (($dirty & 7168) == 2048) | (($dirty & 896) == 256);
            Object rememberedSourceEffect = composer.rememberedValue();
            Object videoSourceEffect = rememberedSourceEffect;
            if (invalidSource || rememberedSourceEffect == Composer.Companion.getEmpty()) {
                VideoSourceEffect newVideoSourceEffect = new VideoSourceEffect(videoPlayer, url, vastEvents, vastAd, null);
                composer.updateRememberedValue(newVideoSourceEffect);
                videoSourceEffect = newVideoSourceEffect;
            }
            composer.endReplaceableGroup();
            // The flags map url from bits 1-3 to the second key's bits 4-6, and vastEvents from
            // bits 10-12 to the third key's bits 7-9; the player's slot stays uncertain.
            EffectsKt.LaunchedEffect(videoPlayer, url, vastEvents, (Function2) videoSourceEffect, composer, (($dirty << 3) & 112) | (($dirty >> 3) & 896));
            composer.startReplaceableGroup(-793995218);
            boolean invalidVastAd = composer.changedInstance(videoPlayer) | ((896 & $dirty) == 256);
            Object rememberedVastAdEffect = composer.rememberedValue();
            Object vastAdEffect = rememberedVastAdEffect;
            if (invalidVastAd || rememberedVastAdEffect == Composer.Companion.getEmpty()) {
                VastAdEffect newVastAdEffect = new VastAdEffect(videoPlayer, vastAd, null);
                composer.updateRememberedValue(newVastAdEffect);
                vastAdEffect = newVastAdEffect;
            }
            composer.endReplaceableGroup();
            // Relaunches whenever the player or vastAd changes; vastAd's flag bits 7-9 are shifted
            // down to the second key's bits 4-6.
            EffectsKt.LaunchedEffect(videoPlayer, vastAd, (Function2) vastAdEffect, composer, ($dirty >> 3) & 112);
            composer.startReplaceableGroup(-793989594);
            boolean invalidFullscreen = composer.changedInstance(videoPlayer) | ((57344 & $dirty) == 16384);
            Object rememberedFullscreenEffect = composer.rememberedValue();
            Object fullscreenEffect = rememberedFullscreenEffect;
            if (invalidFullscreen || rememberedFullscreenEffect == Composer.Companion.getEmpty()) {
                FullscreenEffect newFullscreenEffect = new FullscreenEffect(videoPlayer, fullscreen, null);
                composer.updateRememberedValue(newFullscreenEffect);
                fullscreenEffect = newFullscreenEffect;
            }
            composer.endReplaceableGroup();
            // The fullscreen flag is boxed so it can serve as a key, and its bits 13-15 are
            // shifted to bits 4-6.
            EffectsKt.LaunchedEffect(videoPlayer, Boolean.valueOf(fullscreen), (Function2) fullscreenEffect, composer, ($dirty >> 9) & 112);
            StyledPlayerView playerView = videoPlayer.player.playerView;
            // When the player has no view, nothing is emitted, but the effects above still run
            // against the player.
            if (playerView != null) {
                composer.startReplaceableGroup(-1928429689);
                boolean invalidView = composer.changedInstance(playerView);
                Object rememberedViewFactory = composer.rememberedValue();
                if (invalidView || rememberedViewFactory == Composer.Companion.getEmpty()) {
                    rememberedViewFactory = new ViewHolderFactory.ViewLayoutFunction(playerView, 2);
                    composer.updateRememberedValue(rememberedViewFactory);
                }
                composer.endReplaceableGroup();
                // The modifier's flag bits move from bits 1-3 to bits 4-6, matching its second
                // position. The default mask 4 leaves the third parameter, the update callback, at
                // its default.
                AndroidView_androidKt.AndroidView((Function1) rememberedViewFactory, modifier, null, composer, ($dirty1 << 3) & 112, 4);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is returned only if the body read state that can invalidate it. The registered
        // lambda replays this call with the same arguments and flags.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new VastVideoPlayerRecomposer(url, muted, vastAd, vastEvents, fullscreen, onPlayerEvent, onError, adConfig, onClick, onSkip, modifier, $changed, $changed1));
        }
    }
}
