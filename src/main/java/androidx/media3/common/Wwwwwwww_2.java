/*
 * Each method takes a VideoGraph.Listener and event values, reads none of them and returns at
 * once, so no call reaches the listener or changes any state. The class has no fields, so calls
 * need no order, and a null listener is accepted because nothing is dereferenced.
 */
package androidx.media3.common;

/**
 * Static no-op methods that take a {@link VideoGraph.Listener}.
 */
public abstract class Wwwwwwww_2 {

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoGraph.Listener listener, int width, int height) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoGraph.Listener listener, float frameRate) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoGraph.Listener listener, long outputPresentationTimeUs,
            boolean processingScheduled) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoGraph.Listener listener, VideoFrameProcessingException e) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VideoGraph.Listener listener, long presentationTimeUs) {
    }
}
