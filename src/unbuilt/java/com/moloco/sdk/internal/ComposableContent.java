/*
 * Packs three composable bodies into one Function2 that Compose calls with a Composer and an int
 * of change flags, and variant picks which body runs. Variant 0 turns a close-button style into a
 * countdown-button lambda and returns that lambda. Variant 1 renders a static ad through
 * WebViewRenderer, and every other variant renders a VAST playlist through
 * AggregatedOptions.vastRenderer; both of these return Unit. The three Object fields are cast to
 * different types in each branch, so each instance must be built with the objects its variant
 * expects or invoke throws ClassCastException. Groups and trace events opened in a branch are
 * closed in that same branch.
 */
package com.moloco.sdk.internal;

import android.app.Activity;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.moloco.sdk.internal.ortb.model.AdStyle;
import com.moloco.sdk.internal.ortb.model.CloseButtonStyle;
import com.moloco.sdk.internal.ortb.model.ViewStyle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ViewComponent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity$b$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity$b$b;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticServiceFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPlaylistController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.CountdownButtonKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ComposableContent implements Function2 {
    // selects which composable body invoke() runs
    public final int variant;
    /**
     * Holds a CloseButtonStyle for variant 0, a StaticAdActivity for variant 1, and a VastActivity
     * otherwise.
     */
    public final Object first;
    /**
     * Holds a nullable ViewStyle for variant 0, whose color overrides the button background. It
     * holds StaticAdParams for variant 1 and an AdPlaylistController otherwise.
     */
    public final Object second;
    /**
     * Holds an AdStyle for variant 0, the Function10 handed to WebViewRenderer.render for variant
     * 1, and the Function2 handed to vastRenderer.render otherwise.
     */
    public final Object third;

    /**
     * Argument order differs from field order because variant comes second. For example, new
     * ComposableContent(style, 0, viewStyle, adStyle) selects the close-button branch.
     */
    public ComposableContent(Object first, int variant, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // This branch passes the change flags only to tracing and never skips, so the
                    // button lambda is rebuilt on every call.
                    int intValue = ((Number) obj2).intValue();
                    CloseButtonStyle closeButtonStyle = (CloseButtonStyle) this.first;
                    composer.startReplaceableGroup(-1625076729);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1625076729, intValue, -1,
                                "com.moloco.sdk.internal.determineSkipCloseBehaviorFromDec.<anonymous> (AggregatedOptions.kt:237)");
                    }
                    // The style's single size is used for both width and height, so the button is
                    // square: size 24 gives a 24dp by 24dp button.
                    float px = Dp.constructor_impl(closeButtonStyle.size);
                    long buttonSize = DpKt.DpSize_YgX7TsA(px, px);
                    ViewStyle viewStyle = (ViewStyle) this.second;
                    Color color;
                    long backgroundColor;
                    // A non-null ViewStyle with a non-null color wins. A null ViewStyle or a null
                    // color falls back to the style's own backgroundColor.
                    if (viewStyle != null && (color = viewStyle.color) != null) {
                        backgroundColor = color.unbox_impl();
                    } else {
                        backgroundColor = closeButtonStyle.backgroundColor;
                    }
                    Alignment alignment = CloseButtonStyles.toAlignment(closeButtonStyle.horizontalAlignment,
                            closeButtonStyle.verticalAlignment);
                    PaddingValues paddingValues = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(closeButtonStyle.padding));
                    // The same numeric size is reused in sp for the text. With size 24 the sp
                    // value is 24, and the packed font size below is 12sp with the unit type kept.
                    long sp = TextUnitKt.getSp(closeButtonStyle.size);
                    TextUnitKt.checkArithmetic__R2X_6o(sp);
                    // font size is half of the button size
                    long fontSize = TextUnitKt.pack(TextUnit.getRawType_impl(sp), TextUnit.getValue_impl(sp) / 2);
                    // The icon is 40% of the button on each axis, so a 24dp button gives a 9.6dp
                    // by 9.6dp icon.
                    long iconSize = DpSize.times_Gh9hcWk_2(buttonSize, 0.4F);
                    Color foregroundColor = closeButtonStyle.foregroundColor;
                    // The icon tint is foregroundColor when set and
                    // CloseButtonStyles.defaultForegroundColor otherwise; the chosen background
                    // and the raw ViewStyle are also passed to the icon. The built lambda is what
                    // this branch returns, unlike the Unit of the other branches.
                    ComposableLambda lambda = CountdownButtonKt.countdownButton(alignment,
                            paddingValues, backgroundColor, buttonSize, fontSize,
                            CloseButtonStyles.iconContent(iconSize,
                            foregroundColor != null ? foregroundColor.unbox_impl()
                            : CloseButtonStyles.defaultForegroundColor, backgroundColor,
                            (ViewStyle) this.second, composer),
                            (AdStyle) this.third, composer, 64);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return lambda;
                }
            case 1:
                {
                    Composer composer4 = (Composer) obj;
                    int intValue2 = ((Number) obj2).intValue();
                    // This is the usual Compose skip check. When the low bits report no change and
                    // the composer allows skipping, the previous output is kept and nothing below
                    // runs.
                    if ((intValue2 & 3) == 2 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1193619358, intValue2, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity.onCreate.<anonymous> (StaticAdActivity.kt:38)");
                        }
                        Activity staticAdActivity = (StaticAdActivity) this.first;
                        StaticAdParams staticAdParams = (StaticAdParams) this.second;
                        // The close delay comes from the launching intent, and a missing extra
                        // yields 0.
                        int i2 = staticAdActivity.getIntent().getIntExtra("CLOSE_DELAY_SECONDS", 0);
                        // The controller and watermark are read from StaticAdActivity static
                        // fields, not from this instance's fields.
                        StaticAdController controller = StaticAdActivity.controller;
                        composer4.startReplaceableGroup(-1212657475);
                        // Each remember block stores its object on the first pass, which the Empty
                        // sentinel marks, and returns that same instance on later recompositions.
                        // As a result WebViewRenderer receives stable callbacks instead of new
                        // ones each time.
                        Object rememberedValue = composer4.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        if (rememberedValue == companion.getEmpty()) {
                            rememberedValue = new StaticAdActivity$b$a(controller);
                            composer4.updateRememberedValue(rememberedValue);
                        }
                        KFunction function = (KFunction) rememberedValue;
                        composer4.endReplaceableGroup();
                        Function1 function12 = (Function1) function;
                        composer4.startReplaceableGroup(-1212655916);
                        Object rememberedValue2 = composer4.rememberedValue();
                        if (rememberedValue2 == companion.getEmpty()) {
                            rememberedValue2 = new StaticAdActivity$b$b(controller);
                            composer4.updateRememberedValue(rememberedValue2);
                        }
                        KFunction function2 = (KFunction) rememberedValue2;
                        composer4.endReplaceableGroup();
                        Function0 function0 = (Function0) function2;
                        Function10 function10 = (Function10) this.third;
                        ViewComponent viewComponent = StaticAdActivity.watermark;
                        composer4.startReplaceableGroup(-1212651224);
                        Object rememberedValue3 = composer4.rememberedValue();
                        if (rememberedValue3 == companion.getEmpty()) {
                            // A service factory built with argument 0 is remembered the same way
                            // as the two controller callbacks.
                            rememberedValue3 = new StaticServiceFactory(0);
                            composer4.updateRememberedValue(rememberedValue3);
                        }
                        Function0 function03 = (Function0) rememberedValue3;
                        composer4.endReplaceableGroup();
                        WebViewRenderer.render(staticAdActivity, staticAdParams, i2, function12, function0, function10, viewComponent, function03, composer4, 12582912);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    // Unit is returned whether the body ran or was skipped.
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 or 1 lands here, including negative values and values above
            // 1.
            default:
                {
                    Composer composer5 = (Composer) obj;
                    int intValue3 = ((Number) obj2).intValue();
                    // The same skip rule applies as in variant 1.
                    if ((intValue3 & 3) == 2 && composer5.getSkipping()) {
                        composer5.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1009520481, intValue3, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity.onCreate.<anonymous> (VastActivity.kt:177)");
                        }
                        // Rendering uses the shared static VastActivity.defaultConfig rather than
                        // a per-instance configuration.
                        AggregatedOptions.vastRenderer.render((VastActivity) this.first,
                                (AdPlaylistController) this.second,
                                (Function2) this.third, VastActivity.defaultConfig, composer5, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
