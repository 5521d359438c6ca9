/*
 * Holds a playback position and a finished flag. It acts both as a log message supplier and as a
 * callback that forwards those values with a we2 event to un0.a.
 */
package io.bidmachine.nativead.view;

import provider.ResultProvider;
import yads.of1;
import yads.un0;
import yads.we2;

public final class VideoClosedCallback implements ResultProvider, of1 {
    public final int position;
    public final boolean finished;

    public VideoClosedCallback(int position, boolean finished) {
        this.position = position;
        this.finished = finished;
    }

    @Override
    public Object get() {
        // The message is built on each call, so it is assembled only when requested.
        return "MediaView videoPlayerActivityClosed, position: " + this.position + ", finished: " + this.finished;
    }

    @Override
    public void invoke(Object o) {
        boolean finished = this.finished;
        // The argument must be a we2, or the cast throws.
        we2 event = (we2) o;
        un0.a(this.position, finished, event);
    }
}
