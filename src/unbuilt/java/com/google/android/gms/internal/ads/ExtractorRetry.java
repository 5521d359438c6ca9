/*
 * Helpers around a zzahk output: attachOutput and readSample forward to zzd and zzb with a
 * trailing 0, and skip does nothing.
 */
package com.google.android.gms.internal.ads;

public abstract class ExtractorRetry {
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static void attachOutput(zzahk output, zzet data, int trackOutput) {
        output.zzd(data, trackOutput, 0);
    }

    public static int readSample(zzahk output, zzj input, int size, boolean flag) {
        try {
            int n = output.zzb(input, size, flag, 0);
            return n;
        }
        catch (Throwable throwable) {
            // Type erasure turns the cast into a no-op, so a checked exception from zzb leaves
            // readSample unwrapped. The outer throw exists only so that this path ends in a throw
            // statement.
            throw ExtractorRetry.rethrowUnchecked(throwable);
        }
    }

    public static void skip(zzahk output, long position) {
    }
}
