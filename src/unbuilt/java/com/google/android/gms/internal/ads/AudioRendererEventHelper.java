/*
 * Static hooks for audio renderer events such as enabling, decoder setup, format changes, errors,
 * dropped frames and disabling, each taking the renderer and its event data. All fourteen bodies
 * are empty, so every call returns at once, and null arguments pass without error because nothing
 * is dereferenced.
 */
package com.google.android.gms.internal.ads;

public abstract class AudioRendererEventHelper {
    public static void onAudioEnabled(zzrv audioRenderer, zziz decoderCounters) {
        // NoOp
    }

    public static void onAudioSinkBufferSize(zzrv audioRenderer, int bufferSize) {
        // NoOp
    }

    public static void onAudioInputFormatChanged(zzrv audioRenderer, zzry newFormat) {
        // NoOp
    }

    public static void onAudioDecoderInitialized(zzrv audioRenderer, zzry decoderName) {
        // NoOp
    }

    /**
     * Passing an exception neither rethrows nor wraps it; the call returns normally.
     */
    public static void onAudioSinkError(zzrv audioRenderer, Exception sinkError) {
        // NoOp
    }

    public static void onAudioDecoderError(zzrv audioRenderer, Exception decoderError) {
        // NoOp
    }

    public static void onAudioSkipSilenceChanged(zzrv audioRenderer, boolean skipSilenceEnabled) {
        // NoOp
    }

    public static void onAudioDisabled(zzrv audioRenderer, zzjb decoderCounters) {
        // NoOp
    }

    public static void onAudioDecoderNameChanged(zzrv audioRenderer, String decoderName) {
        // NoOp
    }

    /**
     * Counts and times are not range-checked, so zero or negative values are accepted like any
     * other.
     */
    public static void onAudioDroppedFrames(zzrv audioRenderer, int droppedFrameCount, long elapsedMs, long lastFrameTimestampMs) {
        // NoOp
    }

    public static void onAudioPositionAdvancing(zzrv audioRenderer, long playoutStartSystemTimeMs) {
        // NoOp
    }

    public static void onAudioDecoderFormatChanged(zzrv audioRenderer, zzv inputFormat, zzjc canReuseDecoder) {
        // NoOp
    }

    public static void onAudioDecoderInitializedWithStats(zzrv audioRenderer, String decoderCounters, long i, long i2) {
        // NoOp
    }

    public static void onAudioDecoderDisabled(zzrv listener, zzjb decoderCounters) {
        // NoOp
    }
}
