/*
 * Static wrappers that each forward their arguments to one platform call: removing the
 * "codecs-string" key from a MediaFormat, setting offloaded playback on an AudioTrack builder,
 * setting haptic muting and capture policy on an AudioAttributes builder, and building a
 * TouchDelegateInfo from a map. The builder methods change the passed builder in place and return
 * nothing.
 */
package androidx.core.view;

import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class ApiHelper {
    public static void removeCodecsString(MediaFormat mediaFormat) {
        MediaFormat mediaFormat2 = mediaFormat;
        mediaFormat2.removeKey("codecs-string");
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean z) {
        AudioTrack.Builder builder2 = builder;
        builder2.setOffloadedPlayback(z);
    }

    public static void setHapticChannelsMuted(AudioAttributes.Builder builder, boolean z) {
        AudioAttributes.Builder builder2 = builder;
        builder2.setHapticChannelsMuted(z);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        AudioAttributes.Builder builder2 = builder;
        int i2 = i;
        builder2.setAllowedCapturePolicy(i2);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
