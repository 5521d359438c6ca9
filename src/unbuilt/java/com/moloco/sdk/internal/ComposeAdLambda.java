/*
 * Holds three composable bodies as one Kotlin Function2 that takes a Composer and an int of change
 * flags, with id choosing the body. Id 0 builds an ad container from an AdConfig, an optional
 * AdStyle and an AdLayout, and returns it. Id 1 draws a static ad's WebView screen for
 * StaticAdActivity. Any other id draws the VAST screen for VastActivity. The three Object fields
 * are cast differently in each branch, so the constructor's arguments must match the types that
 * the chosen id expects.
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

import com.moloco.sdk.internal.ortb.model.AdConfig;
import com.moloco.sdk.internal.ortb.model.AdLayout;
import com.moloco.sdk.internal.ortb.model.AdStyle;
import com.moloco.sdk.service_locator.ServiceLocatorLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity$b$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity$b$b;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPlaylistController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.AdComposables;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewAdScreen;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import vastui.VastAdScreen;

public final class ComposeAdLambda implements Function2 {
    // Selects which composable body invoke() runs.
    public final int id;
    /**
     * Receiver of the body: an AdConfig for id 0, a StaticAdActivity for id 1, and a VastActivity
     * otherwise.
     */
    public final Object target;
    /**
     * For id 0 an AdStyle that may be null, for id 1 the StaticAd to show, and otherwise the
     * AdPlaylistController.
     */
    public final Object firstCapture;
    /**
     * An AdLayout for id 0, the WebViewController for id 1, and the VastRenderer otherwise.
     */
    public final Object secondCapture;

    /**
     * Argument order differs from field order: the first argument becomes the target and the int
     * id comes second.
     */
    public ComposeAdLambda(Object obj, int i, Object obj2, Object obj3) {
        this.id = i;
        this.target = obj;
        this.firstCapture = obj2;
        this.secondCapture = obj3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is the Compose change-flags int; this branch passes it only
                // to tracing.
                int intValue = ((Number) obj2).intValue();
                // The group is keyed by a fixed int, and its endReplaceableGroup runs just before
                // the return, so the start and end must stay paired.
                composer.startReplaceableGroup(-1625076729);
                // Trace start and end are each guarded by the same check, which keeps them
                // balanced.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1625076729, intValue, -1, "com.moloco.sdk.internal.determineSkipCloseBehaviorFromDec.<anonymous> (AggregatedOptions.kt:237)");
                }
                AdConfig adConfig = (AdConfig) this.target;
                float edge = Dp.constructor_impl(adConfig.edgeSize);
                // The button is square with a side of edgeSize dp; for example, edgeSize 40 gives
                // 40x40 dp.
                long buttonSize = DpKt.DpSize_YgX7TsA(edge, edge);
                AdStyle adStyle = (AdStyle) this.firstCapture;
                Color background = adStyle != null ? adStyle.background : null;
                // Background comes from the style when the style has one, else from the config
                // default; this one colour feeds both the container and the icon background.
                long value = background != null ? background.unbox_impl() : adConfig.defaultBackground;
                Alignment alignment = AdLayoutHelper.toAlignment(adConfig.horizontalAlign, adConfig.verticalAlign);
                PaddingValues paddingValues = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(adConfig.paddingDp));
                long sp = TextUnitKt.getSp(adConfig.edgeSize);
                // getSp yields a specified sp unit, so this check passes before the halving below.
                TextUnitKt.checkArithmetic__R2X_6o(sp);
                // Text is half the edge size, the icon 40% of the button size.
                long fontSize = TextUnitKt.pack(TextUnit.getRawType_impl(sp), TextUnit.getValue_impl(sp) / 2);
                long iconSize = DpSize.times_Gh9hcWk_2(buttonSize, 0.4F);
                Color textColor = adConfig.textColor;
                // A missing text colour falls back to AdLayoutHelper.DEFAULT_COLOR, and the
                // composer is passed so that createBackground runs inside this group.
                ComposableLambda adContainer = AdComposables.AdContainer(alignment, paddingValues, value, buttonSize, fontSize, AdLayoutHelper.createBackground(iconSize, textColor != null ? textColor.unbox_impl() : AdLayoutHelper.DEFAULT_COLOR, value, (AdStyle) this.firstCapture, composer), (AdLayout) this.secondCapture, composer, 64);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                // Unlike the other branches, this one never skips and returns the built container
                // rather than Unit.
                return adContainer;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // When the low two bits of the change flags equal 2 and the composer allows
                // skipping, no input changed and the previous output is kept.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1193619358, intValue2, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity.onCreate.<anonymous> (StaticAdActivity.kt:38)");
                    }
                    Activity activity = (StaticAdActivity) this.target;
                    // This is read on every recomposition, and a missing extra gives a close delay
                    // of 0.
                    int closeDelaySeconds = activity.getIntent().getIntExtra("CLOSE_DELAY_SECONDS", 0);
                    StaticAdController controller = StaticAdActivity.controller;
                    composer2.startReplaceableGroup(-1212657475);
                    // On first composition rememberedValue returns the Empty marker, so the
                    // callback is built once and stored. Later recompositions reuse it and keep
                    // the controller read on that first pass.
                    Object unaryCallback = composer2.rememberedValue();
                    Composer.Companion companion = Composer.Companion_2;
                    if (unaryCallback == companion.getEmpty()) {
                        unaryCallback = new StaticAdActivity$b$a(controller);
                        composer2.updateRememberedValue(unaryCallback);
                    }
                    KFunction unaryFunction = (KFunction) unaryCallback;
                    composer2.endReplaceableGroup();
                    Function1 function1 = (Function1) unaryFunction;
                    // Each remembered callback sits in its own group with its own key, which keeps
                    // their slots apart.
                    composer2.startReplaceableGroup(-1212655916);
                    Object nullaryCallback = composer2.rememberedValue();
                    if (nullaryCallback == companion.getEmpty()) {
                        nullaryCallback = new StaticAdActivity$b$b(controller);
                        composer2.updateRememberedValue(nullaryCallback);
                    }
                    KFunction nullaryFunction = (KFunction) nullaryCallback;
                    composer2.endReplaceableGroup();
                    Function0 function0 = (Function0) nullaryFunction;
                    WatermarkImpl watermark = StaticAdActivity.watermark;
                    composer2.startReplaceableGroup(-1212651224);
                    Object defaultAction = composer2.rememberedValue();
                    if (defaultAction == companion.getEmpty()) {
                        // A ServiceLocatorLambda is remembered the same way and passed as the last
                        // callback.
                        defaultAction = new ServiceLocatorLambda(22);
                        composer2.updateRememberedValue(defaultAction);
                    }
                    Function0 defaultFunction = (Function0) defaultAction;
                    composer2.endReplaceableGroup();
                    WebViewController webViewController = (WebViewController) this.secondCapture;
                    // The StaticAd, the close delay, both controller callbacks, the
                    // WebViewController and the watermark all go to WebViewAdScreen.Content.
                    WebViewAdScreen.Content(activity, (StaticAd) this.firstCapture, closeDelaySeconds, function1, function0, webViewController, watermark, defaultFunction, composer2, 12582912);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            // Any id other than 0 or 1 lands here.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1009520481, intValue3, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity.onCreate.<anonymous> (VastActivity.kt:177)");
                    }
                    WatermarkImpl vastWatermark = VastActivity.watermark;
                    // The watermark is read from VastActivity's static field on each
                    // recomposition, not remembered.
                    VastAdScreen.Content((VastActivity) this.target, (AdPlaylistController) this.firstCapture, (VastRenderer) this.secondCapture, vastWatermark, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
