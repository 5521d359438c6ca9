/*
 * Static helper whose parameters match a renderer factory hook, taking a renderer, a handler and
 * video, audio, text and metadata outputs, but it returns null without using any of them.
 */
package androidx.media3.exoplayer;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public abstract class Kkkkkkkkk_2 {
    public static Renderer Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RenderersFactory factory, Renderer renderer, Handler handler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutput textOutput, MetadataOutput metadataOutput) {
        return null;
    }
}
