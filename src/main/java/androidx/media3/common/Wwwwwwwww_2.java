/*
 * Every method returns immediately without reading its parameters, so no call reaches the listener
 * or changes state. With no fields, calls may come in any order, and null arguments are accepted
 * because nothing is dereferenced.
 */
package androidx.media3.common;

import java.util.List;

/**
 * Static no-op methods that take a {@link VideoFrameProcessor.Listener}.
 */
public abstract class Wwwwwwwww_2 {

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoFrameProcessor.Listener listener, int width, int height) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoFrameProcessor.Listener listener, float frameRate) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoFrameProcessor.Listener listener, long outputPresentationTimeUs, boolean processingScheduled) {
    }

    /**
     * offsetsUs is a raw List whose elements are never read, so any element type, an empty list or
     * null is accepted.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoFrameProcessor.Listener listener, int inputStreamId, Format inputFormat, List offsetsUs) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoFrameProcessor.Listener listener, VideoFrameProcessingException e) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoFrameProcessor.Listener listener) {
    }
}
