/*
 * Collects static notification hooks for an audio sink, covering buffer sizes, session id,
 * preferred output device and pipeline readiness, disposal and start; these notification hooks
 * have empty bodies and return without effect.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioDeviceInfo;

public abstract class AudioSinkEventHelper {
    /**
     * Both buffer sizes pass through unchecked; zero or negative values are accepted like any
     * other.
     */
    public static void onAudioTrackBufferSizeChanged(zzse audioSink, int inputBs, int audioTrackBs) {
        // NoOp
    }

    public static void onAudioSessionIdChanged(zzse listener, int audioSessionId) {
        // NoOp
    }

    /**
     * A null AudioDeviceInfo is accepted, since nothing reads it.
     */
    public static void onPreferredDeviceChanged(zzse listener, AudioDeviceInfo audioDeviceInfo) {
        // NoOp
    }

    /**
     * @noinspection unused
     */
    public static zzqh getAudioPipeline(zzse audioSink) {
        throw null;
    }

    /**
     * @noinspection unused
     */
    public static void onAudioPipelineCreated(zzse audioSink, zzrx audioPipeline) {
        throw null;
    }

    /**
     * @noinspection unused
     */
    public static zzqs createAudioPipeline(zzse audioSink, zzv inputFormat) {
        throw null;
    }

    public static void onAudioPipelineReady(zzse audioSink, zzdo audioPipeline) {
        // NoOp
    }

    public static void onAudioPipelineDisposed(zzse audioSink, zzqf baseId) {
        // NoOp
    }

    public static void onAudioPipelineStarted(zzse audioSink) {
        // NoOp
    }
}
