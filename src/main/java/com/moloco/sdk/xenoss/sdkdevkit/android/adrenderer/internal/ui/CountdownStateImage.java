/*
 * Immutable countdown state carrying a painter, a label with its colour, a shape and a border
 * width, all fixed at construction and read through public final fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

public final class CountdownStateImage extends CountdownState {
    public CountdownStateImage(Painter painterbr0, String labelbr1, long labelColorbr2, Shape shapebr3, long borderWidthbr4) {
        this.painterbr0 = painterbr0;
        this.labelbr1 = labelbr1;
        this.labelColorbr2 = labelColorbr2;
        this.shapebr3 = shapebr3;
        this.borderWidthbr4 = borderWidthbr4;
    }
    
    public final Painter painterbr0;
    public final String labelbr1;
    /**
     * The label colour is kept as a raw long value, not as a wrapper object.
     */
    public final long labelColorbr2;
    public final Shape shapebr3;
    public final long borderWidthbr4;
}
