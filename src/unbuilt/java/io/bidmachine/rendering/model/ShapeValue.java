package io.bidmachine.rendering.model;

/**
 * AdResponse whose single Alignment2 is kept exactly as passed in.
 */
public final class ShapeValue implements AdResponse {

    public final Alignments.Alignment2 shape;

    public ShapeValue(Alignments.Alignment2 shape) {
        this.shape = shape;
    }

}
