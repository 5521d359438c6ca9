/*
 * Implements the frame-rendered callback with an empty body, so a holder of this listener reacts
 * to nothing.
 */
package app.events;

import android.media.MediaFormat;

public final class NoOpFrameListener implements NetworkInfoSignal {
    @Override
    public void onFrameRendered(long presentationTimeUs, long releaseTimeNs,
                                io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww frameInfo,
                                MediaFormat format2) {
    }
}
