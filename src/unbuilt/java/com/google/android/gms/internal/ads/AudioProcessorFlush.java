/*
 * Flush adapters: the options overload calls zzh and ignores the options, the bare overload always
 * throws, and adjustPosition returns its input unchanged.
 */
package com.google.android.gms.internal.ads;

public abstract class AudioProcessorFlush {
    public static void flush(zzco processor, zzcm options) {
        processor.zzh();
    }

    public static void flush(zzco processor) {
        throw new IllegalStateException("AudioProcessor must implement at least one #flush() overload.");
    }

    public static long adjustPosition(zzco processor, long position) {
        return position;
    }
}
