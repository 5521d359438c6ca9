/*
 * Runnable whose two constructors differ only in parameter order, (int, long) versus (long, int),
 * and that order fixes the mode. run passes the dispatcher, the int and the long to one of two
 * static EventDispatcher methods picked by that mode.
 */
package com.google.android.exoplayer2.video;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwww;
    public final VideoRendererEventListener.EventDispatcher Wwwwwwwwwww;
    public final long Wwwwwwwwww;
    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(VideoRendererEventListener.EventDispatcher dispatcher, int droppedFrames, long elapsedMs) {
        this.Wwwwwwwwwwww = 0;
        this.Wwwwwwwwwww = dispatcher;
        this.Wwwwwwwww = droppedFrames;
        this.Wwwwwwwwww = elapsedMs;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwww, this.Wwwwwwwwww);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwww, this.Wwwwwwwwww);
                return;
        }
    }

    /**
     * Swapping the argument order is what selects mode 1. For example (d, 5, 1000L) gives mode 0,
     * while (d, 1000L, 5) stores the same fields with mode 1.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(VideoRendererEventListener.EventDispatcher dispatcher, long elapsedMs, int droppedFrames) {
        this.Wwwwwwwwwwww = 1;
        this.Wwwwwwwwwww = dispatcher;
        this.Wwwwwwwwww = elapsedMs;
        this.Wwwwwwwww = droppedFrames;
    }
}
