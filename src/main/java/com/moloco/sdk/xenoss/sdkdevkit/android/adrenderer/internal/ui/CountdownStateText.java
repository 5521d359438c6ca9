/*
 * Immutable countdown state bundling a content description, a painter, a label and its colour, a
 * shape, a border width, two flags and a start and end colour; each value is stored unchanged from
 * the constructor and read through public final fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

public final class CountdownStateText extends CountdownState {
    public CountdownStateText(String contentDescriptionbr0, Painter painterbr1, String labelbr2, long labelColorbr3, Shape shapebr5, long borderWidthbr5, boolean selectedbr6, boolean visiblebr7, long startColorbr9, long endColorbr10) {
        this.contentDescriptionbr0 = contentDescriptionbr0;
        this.painterbr1 = painterbr1;
        this.labelbr2 = labelbr2;
        this.labelColorbr3 = labelColorbr3;
        this.shapebr5 = shapebr5;
        this.borderWidthbr5 = borderWidthbr5;
        this.selectedbr6 = selectedbr6;
        this.visiblebr7 = visiblebr7;
        this.startColorbr9 = startColorbr9;
        this.endColorbr10 = endColorbr10;
    }
    
    public final String contentDescriptionbr0;
    public final Painter painterbr1;
    public final String labelbr2;
    public final long labelColorbr3;
    public final Shape shapebr5;
    public final long borderWidthbr5;
    /**
     * Both flags are plain booleans taken in this order, so swapping them at a call site still
     * compiles without any warning.
     */
    public final boolean selectedbr6;
    public final boolean visiblebr7;
    public final long startColorbr9;
    public final long endColorbr10;
}
