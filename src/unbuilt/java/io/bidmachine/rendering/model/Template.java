/*
 * Immutable layout template made of four leading floats, six Alignments.Alignment2 fields and six
 * trailing floats. The full constructor stores every argument unchanged. The three-argument
 * constructor fills every other field with a fixed value and uses its mask to choose, for six
 * fields, between zero or null and either a fixed number or the passed alignment.
 */
package io.bidmachine.rendering.model;

public final class Template {

    public final float marginTop;
    public final float fillEnd;
    public final float fillStart;
    public final float marginLeft;

    public final Alignments.Alignment2 horizontalAlignment;

    public final Alignments.Alignment2 imageAlignment;

    public final Alignments.Alignment2 textAlignment;

    public final Alignments.Alignment2 iconAlignment;

    public final Alignments.Alignment2 closeAlignment;

    public final Alignments.Alignment2 badgeAlignment;

    public final float cornerRadius;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float elevation;

    public Template(
            float marginTop,
            float fillEnd,
            float fillStart,
            float marginLeft,
            Alignments.Alignment2 horizontalAlignment,
            Alignments.Alignment2 imageAlignment,
            Alignments.Alignment2 textAlignment,
            Alignments.Alignment2 iconAlignment,
            Alignments.Alignment2 closeAlignment,
            Alignments.Alignment2 badgeAlignment,
            float cornerRadius,
            float rotation,
            float scaleX,
            float scaleY,
            float alpha,
            float elevation
    ) {
        super();
        this.marginTop = marginTop;
        this.fillEnd = fillEnd;
        this.fillStart = fillStart;
        this.marginLeft = marginLeft;
        this.horizontalAlignment = horizontalAlignment;
        this.imageAlignment = imageAlignment;
        this.textAlignment = textAlignment;
        this.iconAlignment = iconAlignment;
        this.closeAlignment = closeAlignment;
        this.badgeAlignment = badgeAlignment;
        this.cornerRadius = cornerRadius;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.elevation = elevation;
    }

    // Bits of mask select the default for the matching argument.
    public Template(Alignments.Alignment2 imageAlignment, Alignments.Alignment2 textAlignment, int mask) {
        // Example: mask 0 gives marginTop 30, fillEnd 30, the passed image and text alignments,
        // rotation 10 and scaleX -10; mask 33 (1 + 32) sets marginTop to 0 and imageAlignment to
        // null. Only bits 1, 2, 32, 64, 2048 and 4096 are read, and every field outside them is
        // always 0 or null.
        this(
                (mask & 1) != 0 ? 0.0F : 30.0F,
                (mask & 2) != 0 ? 0.0F : 30.0F,
                0,
                0,
                (Alignments.Alignment2) null,
                (mask & 32) != 0 ? (Alignments.Alignment2) null : imageAlignment,
                (mask & 64) != 0 ? (Alignments.Alignment2) null : textAlignment,
                (Alignments.Alignment2) null,
                (Alignments.Alignment2) null,
                (Alignments.Alignment2) null,
                0.0F,
                (mask & 2048) != 0 ? 0.0F : 10.0F,
                (mask & 4096) == 0 ? -10.0F : 0.0F,
                0.0F,
                0.0F,
                0.0F
        );
    }

}
