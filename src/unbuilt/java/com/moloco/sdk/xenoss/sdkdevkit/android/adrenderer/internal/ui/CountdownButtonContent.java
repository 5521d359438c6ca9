/*
 * Draws the inner content of a countdown button for one CountdownState, as a three-argument
 * composable block that takes the state, a Composer and change flags. The state's subtype picks
 * the output: an idle state draws nothing, an image state draws a GenericIconButton, a text state
 * draws a TextIconButton, and any other subtype throws. Click handling, enabled state, colors and
 * the fallback font size are captured at construction and shared by both button kinds.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CountdownButtonContent implements Function3 {
    public final Function0 $onClick;
    public final long $backgroundColor;
    /**
     * Used only when a text state leaves its own font size unspecified.
     */
    public final long $fontSize;
    public final boolean $enabled;
    public final long $textColor;

    public CountdownButtonContent(Function0 onClick, boolean enabled, long textColor, long backgroundColor, long fontSize) {
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.$fontSize = fontSize;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object state, Object composerArg, Object changed) {
        CountdownState countdownState = (CountdownState) state;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        // When the caller gives no change bits for the state, the state is compared with the last
        // one, and 4 is recorded for changed or 2 for same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(countdownState) ? 4 : 2;
        }
        // Skips only when the state is known unchanged and skipping is allowed. Masking with 19
        // must give 18, so bits 2 and 16 must be set and bit 1 clear.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1810312736, intValue, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CountdownButton.<anonymous>.<anonymous> (CountdownButton.kt:59)");
            }
            MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();
            // Each branch opens its own replaceable group, so switching between subtypes replaces
            // the previous content instead of reusing its slots.
            if (countdownState instanceof CountdownStateIdle) {
                composer.startReplaceableGroup(1000266506);
                composer.endReplaceableGroup();
            } else if (countdownState instanceof CountdownStateImage) {
                composer.startReplaceableGroup(1000608622);
                CountdownStateImage countdownStateImage = (CountdownStateImage) countdownState;
                Painter painter = countdownStateImage.painter;
                long tint = countdownStateImage.tint;
                Shape shape = countdownStateImage.shape;
                long containerColor = countdownStateImage.containerColor;
                String contentDescription = countdownStateImage.contentDescription;
                // The constructor's text color and background go beside the state's own tint,
                // shape, container color and description.
                GenericIconButtonKt.GenericIconButton(painter, this.$onClick, null, this.$enabled, contentDescription, this.$textColor, this.$backgroundColor, tint, shape, containerColor, composer, 0, 4);
                composer.endReplaceableGroup();
            } else if (countdownState instanceof CountdownStateText) {
                composer.startReplaceableGroup(1001871283);
                // The button size is fixed at 120 by 20 dp whatever the state holds; the text,
                // icon, colors, border and ripple all come from the state.
                CountdownStateText countdownStateText = (CountdownStateText) countdownState;
                // An unspecified font size in the state falls back to the button's own font size
                TextIconButtonKt.TextIconButton(countdownStateText.text, countdownStateText.painter, countdownStateText.contentDescription, countdownStateText.backgroundColor, countdownStateText.shape, countdownStateText.borderColor, DpKt.DpSize_YgX7TsA(Dp.constructor_impl(120), Dp.constructor_impl(20)), countdownStateText.containerColor, countdownStateText.bordered, countdownStateText.ripple, !TextUnit.equals_impl0(countdownStateText.fontSize, TextUnit.Companion.getUnspecified_XSAIIZE()) ? countdownStateText.fontSize : this.$fontSize, this.$onClick, composer, 1572864, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1491754012);
                composer.endReplaceableGroup();
                // Reached only for a subtype that no branch handles. The group is closed first, so
                // the composer stays balanced when the exception leaves.
                throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
