/*
 * Composable that shows an ad WebView. It hosts the view through AndroidView and draws a watermark
 * over it when one is given. A DisposableEffect keyed on the web view detaches the view from its
 * parent when the effect leaves. The factory and effect callbacks are remembered and rebuilt only
 * when the WebView instance changes, and the restart scope stores a wrapper holding the same
 * arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.Wwwwwwwwwwwwwwwwwwwwww;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class AdWebView {
    public static final void AdWebView(final WebView webView, final Modifier modifier, final Watermark watermark, Composer composer, final int i) {
        int i2;
        Composer currentComposer = composer.startRestartGroup(-1111633024);
        // Each parameter owns a pair of bits in i2: webView 2/4, modifier 16/32, watermark
        // 128/256. When the caller left a pair empty, the composer is asked, and the higher bit
        // marks a change while the lower marks an unchanged value.
        if ((i & 6) == 0) {
            i2 = i | (currentComposer.changedInstance(webView) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= currentComposer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // With bit 512 clear, the watermark is checked with changed; otherwise it is checked
            // with changedInstance.
            i2 |= ((i & 512) == 0 ? currentComposer.changed(watermark) : currentComposer.changedInstance(watermark)) ? 256 : 128;
        }
        // Example: three unchanged parameters give 2|16|128 = 146, so the body is skipped if the
        // composer is also skipping. A change found above leaves that pair's low bit unset and
        // fails the test.
        if ((i2 & 147) == 146 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1111633024, i2, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AdWebView (AdWebView.kt:13)");
            }
            currentComposer.startReplaceableGroup(1539490980);
            currentComposer.startReplaceableGroup(1539458953);
            boolean changedInstance = currentComposer.changedInstance(webView);
            Object rememberedValue = currentComposer.rememberedValue();
            // The factory is rebuilt only on first composition or for a new WebView instance.
            // Otherwise the remembered one is reused, so AndroidView does not get a fresh lambda
            // on each recomposition.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AdWebViewCallback(webView, 0);
                currentComposer.updateRememberedValue(rememberedValue);
            }
            currentComposer.endReplaceableGroup();
            // i2 & 112 hands AndroidView only the modifier's change bits.
            AndroidView_androidKt.AndroidView((Function1)rememberedValue, modifier, null, currentComposer, i2 & 112, 4);
            Unit unit = Unit.INSTANCE;
            currentComposer.startReplaceableGroup(1539491745);
            // Without a watermark nothing more is drawn, but the group still opens and closes, so
            // the group structure is the same either way.
            if (watermark != null) {
                ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(currentComposer, 1018657295, true, new VastComposableLambda(1));
                // Shifting right by 3 moves the watermark bits 128/256 down to 16/32; & 112 keeps
                // that pair and 6 is or-ed in.
                int i3 = i2 >> 3;
                ((WatermarkImpl)watermark).applyWatermark(currentComposer, i3 & 112 | 6, composableLambda);
            }
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            // Detaches the web view from its parent when the effect leaves the composition
            currentComposer.startReplaceableGroup(1539498319);
            boolean changedInstance2 = currentComposer.changedInstance(webView);
            Object rememberedValue2 = currentComposer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new AdWebViewCallback(webView, 1);
                currentComposer.updateRememberedValue(rememberedValue2);
            }
            currentComposer.endReplaceableGroup();
            // Keying on webView means a new WebView disposes the old effect, detaching the
            // previous view. i2 & 14 passes webView's bits.
            EffectsKt.DisposableEffect(webView, (Function1)rememberedValue2, currentComposer, i2 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        // A null scope leaves nothing to register. Otherwise the wrapper keeps the original
        // arguments and i for rerunning this composable.
        if (scope != null) {
            Wwwwwwwwwwwwwwwwwwwwww wrapper = new Wwwwwwwwwwwwwwwwwwwwww(webView, modifier, watermark, i, 6);
            scope.updateScope(wrapper);
        }
    }
}
