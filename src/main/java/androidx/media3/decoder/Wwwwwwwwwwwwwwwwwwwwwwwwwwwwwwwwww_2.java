/*
 * Static wrappers around Android media APIs. They build MediaCodec.CryptoInfo.Pattern instances,
 * cast an object to an audio routing listener and read the device an AudioRouting is routed to;
 * one method has an empty body.
 */
package androidx.media3.decoder;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.MediaCodec;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwww() {
    }

    public static MediaCodec.CryptoInfo.Pattern Wwwwwwwwwwwwwwwwwwwwwwwwwwww(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static MediaCodec.CryptoInfo.Pattern Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // Builds the pattern with zero blocks to encrypt and zero to skip.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static AudioRouting.OnRoutingChangedListener Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj) {
        // A non-listener argument throws ClassCastException, while null passes through as null.
        return (AudioRouting.OnRoutingChangedListener) obj;
    }

    public static AudioDeviceInfo Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioRouting audioRouting) {
        return audioRouting.getRoutedDevice();
    }
}
