/*
 * Captured arguments flow unchanged from the constructor into
 * GenericIconButtonKt.GenericIconButton on each invoke; only the first changed-flag int is
 * adjusted, and the Composer comes from the caller.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes the generic icon button with its captured arguments.
 */
public final class IconButtonContent implements Function2 {
    /**
     * Argument order mirrors the GenericIconButton parameter order used in invoke, with the two
     * changed-flag ints last.
     */
    public IconButtonContent(Painter painterbr0, Function0 onClickbr1, Modifier modifierbr2, boolean enabledbr3, String contentDescriptionbr4, long containerColorbr5, long contentColorbr6, long disabledContentColorbr7, Shape shapebr8, long borderColorbr9, int changedbr10, int changedbr11) {
        this.painterbr0 = painterbr0;

        this.onClickbr1 = onClickbr1;
        this.modifierbr2 = modifierbr2;
        this.enabledbr3 = enabledbr3;
        this.contentDescriptionbr4 = contentDescriptionbr4;
        this.containerColorbr5 = containerColorbr5;
        this.contentColorbr6 = contentColorbr6;
        this.disabledContentColorbr7 = disabledContentColorbr7;
        this.shapebr8 = shapebr8;
        this.borderColorbr9 = borderColorbr9;
        this.changedbr10 = changedbr10;
        this.changedbr11 = changedbr11;
    }

    
    
    public final Painter painterbr0;
    
    
    
    public final Function0 onClickbr1;
    public final Modifier modifierbr2;
    public final boolean enabledbr3;
    public final String contentDescriptionbr4;
    public final long containerColorbr5;
    public final long contentColorbr6;
    public final long disabledContentColorbr7;
    public final Shape shapebr8;
    public final long borderColorbr9;
    /**
     * changedbr10 is adjusted before each re-invocation, while changedbr11 is forwarded untouched.
     */
    public final int changedbr10;
    public final int changedbr11;

    @Override
    public final Object invoke(Object o1, Object o2) {
        ((Integer) o2).getClass();
        Composer composer = (Composer) o1;
        // Bit 0 is set before updateChangedFlags, so for changedbr10 = 6 the value passed in is 7;
        // the result, not the raw field, goes to the button.
        int value = RecomposeScopeImplKt.updateChangedFlags(this.changedbr10 | 1);
        GenericIconButtonKt.GenericIconButton(this.painterbr0, this.onClickbr1, this.modifierbr2, this.enabledbr3, this.contentDescriptionbr4, this.containerColorbr5, this.contentColorbr6, this.disabledContentColorbr7, this.shapebr8, this.borderColorbr9, composer, value, this.changedbr11);
        // Returns Unit, because the Function2 contract requires an object result.
        return Unit.INSTANCE;
    }
}
