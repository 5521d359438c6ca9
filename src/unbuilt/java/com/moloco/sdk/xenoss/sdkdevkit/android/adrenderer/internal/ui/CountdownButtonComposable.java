/*
 * A Function2 object that reruns CountdownButton with the arguments it captured. It serves as the
 * block a recompose scope calls with a Composer and change flags.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.internal.ortb.model.CloseButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountdownButtonComposable implements Function2 {
    public final Function0 $onClick;
    public final CloseButtonStyle $closeButtonStyle;
    public final long $disabledColor;
    public final long $backgroundColor;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClose;
    public final long $textColor;
    public final CountdownState $state;
    /**
     * The change flags of the original call, reused on every rerun.
     */
    public final int $$updateFlags;

    public CountdownButtonComposable(CountdownState state, Modifier modifier, Function0 onClick, boolean enabled, long disabledColor, long backgroundColor, long textColor, CloseButtonStyle closeButtonStyle, Function0 onClose, int updateFlags) {
        this.$state = state;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$disabledColor = disabledColor;
        this.$backgroundColor = backgroundColor;
        this.$textColor = textColor;
        this.$closeButtonStyle = closeButtonStyle;
        this.$onClose = onClose;
        this.$$updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is OR-ed in before updateChangedFlags adjusts the stored flags for the new call;
        // for example, stored 0 goes in as 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$updateFlags | 1);
        CountdownButtonKt.CountdownButton(this.$state, this.$modifier, this.$onClick, this.$enabled, this.$disabledColor, this.$backgroundColor, this.$textColor, this.$closeButtonStyle, this.$onClose, composer, updateChangedFlags);
        // Returns Unit to fit the Kotlin function type, which gives no meaningful value.
        return Unit.INSTANCE;
    }
}
