/*
 * Forwards MediaCodec frame-rendered notifications to a RenderSurface. On platform levels below 30
 * it posts the timestamp to the surface's handler; otherwise it calls renderFrame directly on the
 * calling thread. Both type branches do the same work.
 */
package render.frame;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;
import playback.RenderSurface;
import util.Platform;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final RenderSurface target;

    public final int type;

    public FrameRenderListener(RenderOwner renderOwner, RenderSurface renderSurface, int i) {
        this.type = i;
        this.target = renderSurface;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long j, long j2) {
        switch (type) {
            case 0:
                RenderSurface target = this.target;
                Handler handler = target.handler;
                // Posting at the front of the queue lets this message be handled before any
                // already waiting. For example, j = 0x100000002 becomes arg1 1 and arg2 2, and
                // shifting arg1 left 32 bits and adding arg2 as unsigned restores j.
                if (Platform.SDK_INT < 30) {
                    // Split the 64-bit timestamp into the message's two int arguments
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (j >> 32), (int) j));
                } else {
                    target.renderFrame(j);
                }
                return;

            default:
                RenderSurface renderer = this.target;
                Handler handler2 = renderer.handler;
                if (Platform.SDK_INT < 30) {
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (j >> 32), (int) j));
                } else {
                    renderer.renderFrame(j);
                }
                return;
        }
    }
}
