/*
 * Holds the arguments of a RotatingGradientUi.RotatingGradientButton call and replays them when
 * invoked with a Composer; every field is passed through unchanged except changedbr10, whose
 * adjusted value is passed last.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RotatingGradientButtonUpdate implements Function2 {
    /**
     * The list parameter is stored as items and forwarded as the fifth argument.
     */
    public RotatingGradientButtonUpdate(String textbr0, Function0 onClickbr1, Integer iconLeftber2, Integer iconRightbr3, List list, boolean enabledbr5, long containerColorbr6, long contentColorbr7, int changedbr9, int changedbr10) {
        this.textbr0 = textbr0;
        this.onClickbr1 = onClickbr1;
        this.iconLeftber2 = iconLeftber2;
        this.iconRightbr3 = iconRightbr3;
        this.items = list;
        this.enabledbr5 = enabledbr5;
        this.containerColorbr6 = containerColorbr6;
        this.contentColorbr7 = contentColorbr7;
        this.changedbr9 = changedbr9;
        this.changedbr10 = changedbr10;
    }

    public final String textbr0;
    public final Function0 onClickbr1;
    public final Integer iconLeftber2;
    public final Integer iconRightbr3;
    public final List items;
    public final boolean enabledbr5;
    public final long containerColorbr6;
    public final long contentColorbr7;
    public final int changedbr9;
    public final int changedbr10;

    @Override
    public final Object invoke(Object o1, Object o2) {

        ((Integer) o2).getClass();
        Composer composer = (Composer) o1;
        // changedbr10 gets bit 0 set before updateChangedFlags, so 0 becomes 1; changedbr9 is
        // passed as is, ahead of the composer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedbr10 | 1);
        RotatingGradientUi.RotatingGradientButton(this.textbr0, this.onClickbr1, this.iconLeftber2, this.iconRightbr3, this.items, this.enabledbr5, this.containerColorbr6, this.contentColorbr7, this.changedbr9, composer, changed);
        return Unit.INSTANCE;
    }
}
