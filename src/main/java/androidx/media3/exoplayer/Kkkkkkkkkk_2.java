/*
 * Packs and unpacks one int of renderer capability bit fields. Each getter masks out one field:
 * bits 0-2 (mask 7), 3-4 (24), 5 (32), 6 (64), 7-8 (384) and 9-11 (3584). One builder ORs six
 * fields together, and shorter overloads fill the fields they omit with 0 or 128. Two
 * listener-related methods have empty bodies.
 */
package androidx.media3.exoplayer;

public abstract class Kkkkkkkkkk_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RendererCapabilities rendererCapabilities, RendererCapabilities.Listener listener) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RendererCapabilities rendererCapabilities) {
    }

    /**
     * True when the low three bits equal 4, or equal 3 with the flag set; for example 0x23 masks
     * to 3, so it is accepted only when allowExceedsCapabilities is true.
     */
    public static boolean Wwwwwwwwwwwwwwwwwwwww(int trackSupportValue, boolean allowExceedsCapabilities) {
        int formatSupport = Wwwwwwwwwwwwwwwwwwwwwwww(trackSupportValue);
        return formatSupport == 4 || (allowExceedsCapabilities && formatSupport == 3);
    }

    public static int Wwwwwwwwwwwwwwwwwwwwww(int trackSupportValue) {
        return trackSupportValue & 32;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwww(int trackSupportValue) {
        return trackSupportValue & 64;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwww(int trackSupportValue) {
        return trackSupportValue & 7;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwww(int trackSupportValue) {
        return trackSupportValue & 384;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwww(int trackSupportValue) {
        return trackSupportValue & 3584;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwww(int trackSupportValue) {
        return trackSupportValue & 24;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwww(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport, int decoderSupport, int audioOffloadSupport) {
        // Fields are ORed without masking, so each argument must already lie within its own bits
        // or it will overwrite a neighbouring field.
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport | decoderSupport | audioOffloadSupport;
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport, int decoderSupport) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwww(formatSupport, adaptiveSupport, tunnelingSupport, hardwareAccelerationSupport, decoderSupport, 0);
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int formatSupport, int adaptiveSupport, int tunnelingSupport, int audioOffloadSupport) {
        // Sets the fourth field to 0 and the fifth to 128, which falls inside the 384 mask of bits
        // 7-8.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwww(formatSupport, adaptiveSupport, tunnelingSupport, 0, 128, audioOffloadSupport);
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int formatSupport, int adaptiveSupport, int tunnelingSupport) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwww(formatSupport, adaptiveSupport, tunnelingSupport, 0, 128, 0);
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int formatSupport) {
        // Worked example: an input of 4 gives 4|0|0|0|128|0 = 132.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(formatSupport, 0, 0, 0);
    }
}
