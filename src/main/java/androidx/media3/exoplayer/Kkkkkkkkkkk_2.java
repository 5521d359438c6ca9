/*
 * Static helpers that take a renderer. Most have empty bodies or return false, and one picks
 * between two interval values from the renderer's state.
 */
package androidx.media3.exoplayer;

public abstract class Kkkkkkkkkkk_2 {
    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Renderer renderer, long rendererPositionDurationInTimelineUs) {
        return false;
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Renderer renderer, float playbackSpeed, float targetPlaybackSpeed) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Renderer renderer) {
    }

    public static long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Renderer renderer, long positionUs, long elapsedRealtimeUs) {
        // Returns 1000000 only when getState() is 1 and the renderer is ready or ended, and 10000
        // otherwise; a state-1 renderer that is neither ready nor ended gets 10000.
        return (renderer.getState() == 1 && (renderer.isReady() || renderer.isEnded())) ? 1000000L : 10000L;
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Renderer renderer) {
    }
}
