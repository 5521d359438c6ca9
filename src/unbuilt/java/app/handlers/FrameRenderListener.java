/*
 * Forwards MediaCodec frame-rendered events to the primary object together with the secondary one,
 * passing the codec and both long arguments unchanged. The mode chosen at construction decides
 * whether primary is treated as an o53 or an ri.
 */
package app.handlers;

import android.media.MediaCodec;

import yads.o53;
import yads.ri;
import yads.uk1;
import yads.wj1;
import yads.xj1;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final int mode;
    public final xj1 primary;
    public final wj1 secondary;

    /**
     * The secondary argument is accepted as uk1 but stored as wj1, so uk1 must be assignable to
     * wj1.
     */
    public FrameRenderListener(xj1 primary, uk1 secondary, int i) {
        this.mode = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long j, long j2) {
        // The cast must match the mode: mode 0 needs primary to be an o53 and any other mode needs
        // an ri, or each frame throws ClassCastException.
        switch (this.mode) {
            case 0:
                ((o53) this.primary).a(this.secondary, mediaCodec, j, j2);
                return;
            default:
                ((ri) this.primary).a(this.secondary, mediaCodec, j, j2);
                return;
        }
    }
}
