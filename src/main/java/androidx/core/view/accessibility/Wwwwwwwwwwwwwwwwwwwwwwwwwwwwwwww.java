/*
 * Applies spatial audio settings to an AudioAttributes.Builder: one method marks content as not
 * spatialized, and the other sets automatic spatialization behavior.
 */
package androidx.core.view.accessibility;

import android.media.AudioAttributes;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwwwwwwwwwwwwwwwwwwwwww(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }
}
