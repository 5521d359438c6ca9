/*
 * Runnable that delivers one long value to a target object whose type is chosen by kind: an
 * ExoPlayer or media3 audio event dispatcher, a media3 PreloadMediaSource, a bridge
 * ResultCallback, or an ak. The constructor stores target and value untouched. run casts target to
 * the type its kind expects and calls that type's handler with the value.
 */
package app.media.events;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

import bridge.ResultCallback;

import yads.ak;

public final class MediaEventTask implements Runnable {
    public final int kind;
    /**
     * Its runtime type must match kind: 0 ResultCallback, 1 media3 EventDispatcher, 2
     * PreloadMediaSource, 3 ExoPlayer EventDispatcher, otherwise ak; a mismatch throws
     * ClassCastException in run.
     */
    public final Object target;
    public final long value;

    public MediaEventTask(Object target, long value, int i) {
        this.kind = i;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher exoDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target;
                long bufferSpeed = value;
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(exoDispatcher, bufferSpeed);
                break;
            case 1:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                long param1 = value;
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(eventDispatcher, param1);
                break;
            case 2:
                PreloadMediaSource preloadMediaSource = (PreloadMediaSource) target;
                long currentTimeMillis = value;
                androidx.media3.exoplayer.source.preload.PreloadMediaSource.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(preloadMediaSource, currentTimeMillis);
                break;
            case 0:
                ResultCallback resultCallback = (ResultCallback) target;
                long surfaceView = value;
                // The long is autoboxed to Long before success receives it.
                resultCallback.success(surfaceView);
                break;
            default:
                ak localtableBounds = (ak) target;
                long timestamp = value;
                localtableBounds.a(timestamp);
                break;
        }
    }
}
