/*
 * Static notification hooks for an audio sink's buffer duration, player id and routed output
 * device; each body is empty, so the sink passed in is never touched or updated.
 */
package com.google.android.exoplayer2.audio;

import android.media.AudioDeviceInfo;

import com.google.android.exoplayer2.analytics.PlayerId;

public abstract class AudioSinkPlayerEvents {
    public static void notifyAudioSinkBufferDurationChanged(AudioSink sink, long duration) {
        // Do nothing.
    }

    public static void notifyAudioSinkPlayerIdChanged(
            AudioSink sink, PlayerId playerId) {
        // Do nothing.
    }

    public static void notifyAudioSinkRoutingChanged(
            AudioSink sink, AudioDeviceInfo routedDevice) {
        // Do nothing.
    }
}
