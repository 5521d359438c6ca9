/*
 * Checks the low bits of a tag and offers two hooks that take a source, with or without an event,
 * and do nothing.
 */
package com.google.android.gms.internal.ads;

public abstract class Kkkkkkkkkkkkkkkkkkkkkkk_2 {
    // Looks at the low three bits of the tag.
    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int flags, boolean singlePacket) {
        // Low bits 4 pass in either mode, while 3 passes only with singlePacket. So tag 12 (low
        // bits 4) always passes and tag 11 (low bits 3) passes only when singlePacket is true.
        int wireType = flags & 7;
        boolean ok = true;
        if (wireType != 4) {
            if (singlePacket) {
                if (wireType != 3) {
                    return false;
                }
            } else {
                ok = false;
            }
        }
        return ok;
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zznc source) {}

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zznc source, zznb event) {}
}
