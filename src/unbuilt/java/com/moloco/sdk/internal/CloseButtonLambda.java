/*
 * Builds the close-button content for an ad inside a Compose composition, or yields null when the
 * button is hidden. Invoking it with a Composer and a changed-flags number reads the view style's
 * size, alignment, edge, vertical padding, background and color. From those it derives the button,
 * icon and text sizes, then hands them with the close-button style to CloseButtonComposables.
 */
package com.moloco.sdk.internal;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.moloco.sdk.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CloseButtonComposables;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that builds the close button from its style settings,
 * returning null when the button is hidden.
 */
public final class CloseButtonLambda implements Function2 {

    /**
     * When true, invoke skips every style lookup and resource load.
     */
    public final boolean hidden;
    public final com.moloco.sdk.internal.ortb.model.ViewStyle settings;
    public final com.moloco.sdk.internal.ortb.model.CloseButtonStyle layout;

    public CloseButtonLambda(boolean hidden, com.moloco.sdk.internal.ortb.model.ViewStyle settings, com.moloco.sdk.internal.ortb.model.CloseButtonStyle layout) {
        this.hidden = hidden;
        this.settings = settings;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast without checks, so a non-Composer or non-Number argument throws
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // This group is opened on both the hidden and visible paths and is closed just before
        // returning, keeping the composer's group stack balanced.
        composer.startReplaceableGroup(1846302992);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1846302992, $changed, -1, "com.moloco.sdk.internal.toCloseButton.<anonymous> (AggregatedOptions.kt:258)");
        }

        ComposableLambda composableLambda;
        if (hidden) {
            composableLambda = null;
        } else {
            com.moloco.sdk.internal.ortb.model.ViewStyle style = settings;
            // The button is square: a style size of 40 gives a 40 x 40 dp DpSize.
            float dpSize = Dp.constructor_impl(style.size);
            long buttonSize = DpKt.DpSize_YgX7TsA(dpSize, dpSize);

            Alignment alignment = AdRenderFactory.toAlignment(
                    style.alignment,
                    style.edge
            );

            // Only paddingVertical feeds the padding, and it is passed as the single argument.
            PaddingValues paddingValues = PaddingKt.PaddingValues_0680j_4(
                    Dp.constructor_impl(style.paddingVertical)
            );

            long backgroundColor = style.backgroundColor;
            // Text size is half of the button size, in sp
            long sp = TextUnitKt.getSp(style.size);
            // TextUnit arithmetic requires a specified unit; getSp always yields sp, so the check
            // passes before the value is halved.
            TextUnitKt.checkArithmetic__R2X_6o(sp);
            // The sp unit type is kept and the value is halved, so a size of 40 gives 20 sp.
            long shadowRadius = TextUnitKt.pack(
                    TextUnit.getRawType_impl(sp),
                    TextUnit.getValue_impl(sp) / 2
            );

            Painter closePainter = PainterResources_androidKt.painterResource(R.drawable.moloco_close, composer, 0);
            // The icon is 45% of the button per axis: 40 dp gives 18 x 18 dp.
            long iconSize = DpSize.times_Gh9hcWk_2(buttonSize, 0.45f);
            Color color = style.color;
            // A null style color falls back to AdRenderFactory.whiteColor.
            long edgeColor = color != null ? color.unbox_impl() : AdRenderFactory.whiteColor;

            Function2 closeIcon = CloseButtonComposables.closeIcon(
                    closePainter,
                    iconSize,
                    edgeColor,
                    composer,
                    4
            );

            composableLambda = CloseButtonComposables.closeButton(
                    alignment,
                    paddingValues,
                    backgroundColor,
                    buttonSize,
                    shadowRadius,
                    closeIcon,
                    layout,
                    composer,
                    64
            );
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group is ended after the optional trace end, so both paths leave the composer
        // balanced before returning.
        composer.endReplaceableGroup();
        return composableLambda;
    }
}
