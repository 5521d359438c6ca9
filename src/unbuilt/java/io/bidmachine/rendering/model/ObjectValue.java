package io.bidmachine.rendering.model;

/**
 * ContentElement carrying one alignment, stored without a null check.
 */
public final class ObjectValue implements ContentElement {

    public final Alignments.Alignment2 alignment;

    public ObjectValue(Alignments.Alignment2 alignment) {
        this.alignment = alignment;
    }

}
