/*
 * Immutable holder of a float volume plus autoPlay and looping flags, stored exactly as passed
 * with no range check on volume.
 */
package io.bidmachine.rendering.model;

public final class Placement2 {

    public final float volume;
    public final boolean autoPlay;
    public final boolean looping;

    public Placement2(
            float volume,
            boolean autoPlay,
            boolean looping
    ) {
        this.volume = volume;
        this.autoPlay = autoPlay;
        this.looping = looping;
    }

}
