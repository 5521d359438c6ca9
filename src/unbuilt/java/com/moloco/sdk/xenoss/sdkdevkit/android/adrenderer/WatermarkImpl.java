/*
 * Applies a text watermark in two ways: in Compose, ApplyWatermark wraps the caller's content in
 * WatermarkContent with the stored text; for classic views, tileOnView sets a repeating text
 * bitmap as a view's foreground. Both paths use the text fixed at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import appcontext.AppHolder;

import com.moloco.sdk.internal.publisher.nativead.ui.ContentLambda;

import kotlin.jvm.functions.Function2;

public final class WatermarkImpl implements Watermark {
    public final String watermarkText;

    public WatermarkImpl(String watermarkText) {
        this.watermarkText = watermarkText;
    }

    public final void ApplyWatermark(Composer $composer, int $changed, Function2 content) {
        Composer composer = $composer.startRestartGroup(412679763);
        // Compose change flags for the content lambda and this instance
        int dirty;
        // Bits 1–2 describe content; when the caller gave none, ask the composer: 4 marks it
        // changed, 2 marks it the same.
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Bits 4–5 describe this receiver in the same way: 32 means changed, 16 means the same.
        if (($changed & 48) == 0) {
            dirty |= composer.changedInstance(this) ? 32 : 16;
        }
        // Mask 19 keeps bits 0, 1 and 4, so the result equals 18 only when both inputs are the
        // same and the call is not forced; for example 2|16 gives 18 and the group is skipped,
        // while a changed content value adds 4 and leaves bit 1 clear, so the body runs.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(412679763, dirty, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkImpl.ApplyWatermark (Watermark.kt:45)");
            }
            ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(composer, 586795374, true, new ContentLambda(content, 1));
            // 48 marks the second argument, the remembered lambda wrapper, as static and leaves
            // the text argument's flags unknown.
            WatermarkKt.WatermarkContent(this.watermarkText, composableLambda, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the group needs no restart, and then no restart lambda
        // is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original $changed, not dirty, so a re-run computes its
            // flags again.
            endRestartGroup.updateScope(new androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this, content, $changed, 7));
        }
    }

    public final void tileOnView(View view) {
        Bitmap bitmap = WatermarkKt.createTileBitmap(this.watermarkText);
        // createTileBitmap can return null, and in that case the view is left unchanged.
        if (bitmap == null) {
            return;
        }
        // Resources come from the context in AppHolder, not from the view's own context.
        Resources resources = AppHolder.context(null).getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        // Repeating on both axes tiles the single bitmap across the whole foreground.
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        drawable.setTargetDensity(AppHolder.context(null).getResources().getDisplayMetrics());
        view.setForeground(drawable);
        // These calls change the view itself and overwrite any earlier click or focus settings on
        // it.
        view.setClickable(false);
        view.setFocusable(false);
    }
}
