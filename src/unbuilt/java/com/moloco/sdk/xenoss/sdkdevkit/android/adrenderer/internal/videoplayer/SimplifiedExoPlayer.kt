/*
 * Wraps an ExoPlayer behind the SDK's own player interface, exposing readiness, playback state and
 * errors as StateFlows set here and by the helper objects it passes itself to. Construction builds
 * a controller-less StyledPlayerView and starts collecting the playback state on a main-thread
 * scope. setUri, setMuted, play, pause and seekTo each record the requested value in a field and
 * forward it to the ExoPlayer only when one is attached. destroy cancels the scope, tears down the
 * lifecycle observer and disposes the player, saving its position and publishing a final state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

import android.content.Context
import android.os.Looper
import android.view.InflateException
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheRepository
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ReadyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine

internal class SimplifiedExoPlayer(
    private val context: Context,
    private val isStreaming: Boolean,
    private val mediaCache: MediaCacheRepository,
    lifecycle: Lifecycle,
    private val metricsRecorder: MetricsRecorder,
) : com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.ExoPlayer {
    /**
     * Main dispatcher, so the state collector launched in init runs on the main thread; destroy
     * cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val _ready = MutableStateFlow<ReadyEvent>(ReadyEvent.NOT_READY)

    /** Emits state of the ExoPlayer when it is ready to start the playback */
    override val ready: StateFlow<ReadyEvent> = _ready

    /** The state of the player */
    private val _isPlaying = MutableStateFlow(
        PlayerState(
            isPlaying = false,
            isMuted = true,
            isFinished = true
        )
    )

    /**
     * Starts muted and finished with nothing playing, so collectors see an idle player until a new
     * state is set.
     */
    override val isPlaying: StateFlow<PlayerState> = _isPlaying
    private val _errors = MutableStateFlow<VastAdError?>(null)

    /** Player errors */
    override val errors: StateFlow<VastAdError?> = _errors

    /** Exo player instance */
    private var player: ExoPlayer? = null

    /** Player view getter */
    override val view: StyledPlayerView?
        get() = playerView

    /** Exo player view instance */
    private var playerView: StyledPlayerView? = null

    /** Saved playback source */
    private var uriString: String? = null

    /** Saved mute state */
    private var muted = false

    /** Saved last playback position */
    private var lastPosition: Long = 0

    /** The flag of the player state */
    private var playWhenReady = false

    private var job: Job? = null

    /** Custom data source */
    private var dataSource: ProgressiveMediaFileDataSource? = null

    private val looper = Looper.getMainLooper()

    /**
     * ExoPlayer initialization
     */
    init {
        // Creates the player view
        try {
            // The controller is turned off so the view shows the video without built-in playback
            // controls.
            playerView = StyledPlayerView(context).apply {
                useController = false
            }
        } catch (inflateException: InflateException) {
            MolocoLogger.error(
                TAG,
                "ExoPlayerView could not be instantiated.",
                inflateException,
            )
            // On inflate failure the error is published and playerView stays null, so the view
            // getter returns null.
            _errors.value =
                VastAdError.VAST_AD_EXOPLAYER_STYLED_PLAYER_VIEW_INFLATE_EXCEPTION_ERROR
            playerView = null
        }

        // Init Player state notifications
        isPlaying.onEach(playbackStateHandler(this))
            .launchIn(scope)
    }

    /** Player listener implementation */
    private val playerListener = ExoPlayerListener(this)

    /** ExoPlayer lifecycle observer */
    private val lifecycleObserver = LifecycleObserver(
        lifecycle,
        StartCallback(this),
        StopCallback(this)
    )

    /**
     * Dispose player
     */
    private fun dispose() {
        MolocoLogger.info(TAG, "Disposing exo player")
        // Inside apply, player refers to the view's own property, so this detaches the view from
        // the ExoPlayer; the class field is cleared later.
        playerView?.apply {
            onPause()
            player = null
        }
        // Positive remaining time gives true: duration 30000 and position 12000 leave 18000, so
        // isFinished is true; with no player both sides are 0 and it is false.
        val shouldFinish = (player?.duration ?: 0) - (player?.currentPosition ?: 0) > 0
        player?.apply {
            // The position is read before release so it stays in lastPosition after the instance
            // is gone.
            lastPosition = currentPosition
            removeListener(playerListener)
            release()
        }
        player = null
        // Published even when no player existed, replacing the state with not playing and unmuted.
        _isPlaying.value = PlayerState(
            isPlaying = false,
            isMuted = false,
            isFinished = shouldFinish
        )
    }

    private fun setSource(player: ExoPlayer, uri: String?) {
        // A null uri leaves the player untouched and publishes no error.
        if (uri == null) {
            MolocoLogger.info(TAG, "URI Source is empty")
            return
        }

        try {
            // Streaming builds the media source from a UriDataSourceFactory given the uri and this
            // player; otherwise ExoPlayer resolves the MediaItem with its default sources.
            if (isStreaming) {
                MolocoLogger.info(TAG, "Streaming is enabled")
                player.setMediaSource(
                    DefaultMediaSourceFactory(
                        UriDataSourceFactory(uri, this)
                    )
                        .createMediaSource(MediaItem.fromUri(uri))
                )
            } else {
                MolocoLogger.info(TAG, "Streaming is disabled")
                player.setMediaItem(MediaItem.fromUri(uri))
            }
            // prepare runs after either branch; an exception from building, setting or preparing
            // is logged and published as an error instead of propagating.
            player.prepare()
        } catch (exception: Exception) {
            MolocoLogger.error(TAG, "ExoPlayer setMediaItem exception", exception)
            _errors.value =
                VastAdError.VAST_AD_EXOPLAYER_SET_MEDIA_ITEM_EXCEPTION_ERROR
        }
    }

    override fun setUri(uri: String) {
        // Stored even while no ExoPlayer is attached; the play flag and saved position are then
        // reset for the new source.
        uriString = uri
        player?.let {
            setSource(it, uriString)
        }
        playWhenReady = false
        lastPosition = 0
    }

    override fun setMuted(muted: Boolean) {
        this.muted = muted
        player?.let {
            // Volume is all or nothing: 0 when muted, 1 otherwise.
            it.volume = if (muted) 0.0F else 1.0F
        }
    }

    override fun destroy() {
        // The scope is cancelled before dispose, so the collector launched in init is stopped
        // before the final state is set.
        scope.cancel()
        lifecycleObserver.destroy()
        dispose()
    }

    override fun pause() {
        playWhenReady = false
        player?.pause()
    }

    override fun play() {
        playWhenReady = true
        player?.play()
    }

    override fun seekTo(position: Long) {
        lastPosition = position
        player?.seekTo(position)
    }

    override suspend fun awaitPlaybackEnd() {
        // Without a player it returns at once instead of suspending.
        val dmpPlayer = player ?: return
        return suspendCancellableCoroutine { continuation ->
            val eventListener = PlayerDeferredObserver(dmpPlayer, continuation)
            // The listener holds the continuation and is what resumes it; on cancellation it is
            // removed so it is no longer registered on the player.
            dmpPlayer.addListener(eventListener)
            continuation.invokeOnCancellation {
                dmpPlayer.removeListener(eventListener)
            }
        }
    }

    companion object {
        const val TAG = "SimplifiedExoPlayer"
    }
}
