/*
 * Static entry points for audio sink listener events; every method takes a listener and discards
 * the call, so invoking one never reaches the listener or has any side effect.
 */
package com.google.android.exoplayer2.audio;

public abstract class AudioSinkEvents {
    public static void dispatchAudioSinkEnded(AudioSink.Listener rendererState) {
        // Do nothing.
    }

    public static void dispatchAudioSinkError(AudioSink.Listener rendererState, Exception error) {
        // Do nothing.
    }

    /**
     * The buffer size is ignored along with the listener.
     */
    public static void dispatchAudioUnderrun(
            AudioSink.Listener rendererState, long bufferSize) {
        // Do nothing.
    }

    public static void dispatchAudioSinkReady(
            AudioSink.Listener rendererState) {
        // Do nothing.
    }
}
