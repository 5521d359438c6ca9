/*
 * Renders an image from a URL with Coil inside Jetpack Compose, and asks for hardware bitmaps only
 * when the hosting view is hardware accelerated. Each composition reads the view's acceleration
 * flag, remembers a SoftwareRenderingReporter keyed on that flag and runs it as a SideEffect. It
 * then builds an ImageRequest and passes it, with an image loader, to the inner image call. The
 * loader comes from the composition when one is provided; otherwise a shared instance is created
 * lazily. softwareRenderingReported is process-wide state shared with SoftwareRenderingReporter.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.compose.AsyncImagePainter;
import coil.request.ImageRequest;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public abstract class CoilAsyncImageSupport {
    /**
     * Set by SoftwareRenderingReporter through compareAndSet. It starts false and is never reset
     * here, so later compositions on software-rendered views send no further report.
     */
    public static final AtomicBoolean softwareRenderingReported = new AtomicBoolean(false);

    /**
     * changed carries change bits for each parameter: url in mask 6, contentScale in 48, modifier
     * in 384. A zero group means the caller did not say whether that value changed.
     */
    public static final void CoilAsyncImage(String url, ContentScale contentScale, Modifier modifier, Composer composer, int changed) {
        int dirty;
        composer = composer.startRestartGroup(481470006);
        // For each parameter the caller left unknown, the composer is asked and records 4 for
        // changed or 2 for same; for example, an unchanged url turns the 6 bits into 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(contentScale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Skips only when all three parameters are known unchanged and the composer permits
        // skipping. Masking with 147 must give 146, which is 2+16+128 with bit 1 clear.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(481470006, dirty, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CoilAsyncImage (CoilAsyncImage.kt:31)");
            }
            // Read from the current View, so a view drawn without hardware acceleration yields
            // false here.
            boolean isHardwareAccelerated = composer.consume(AndroidCompositionLocals_androidKt.getLocalView()).isHardwareAccelerated();
            composer.startReplaceableGroup(313990270);
            boolean accelerationChanged = composer.changed(isHardwareAccelerated);
            Object rememberedValue = composer.rememberedValue();
            // The reporter is rebuilt only when the acceleration flag differs from the last
            // composition or nothing has been remembered yet, so a stable view keeps the same
            // instance.
            if (accelerationChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SoftwareRenderingReporter(isHardwareAccelerated, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            // SideEffect runs the reporter after each successful composition, not during it, so a
            // discarded composition never sends the metric.
            EffectsKt.SideEffect(function0, composer, 0);
            // allowHardware follows the view, so hardware bitmaps are not requested for a view
            // that draws in software.
            ImageRequest request = new ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(url).allowHardware(isHardwareAccelerated).build();
            // Moves the change bits of modifier and contentScale toward their positions in the
            // inner call; 0x30 is OR-ed in as fixed bits.
            int imageFlags = dirty << 15 & 0x380000 | (dirty & 0x380 | 0x30);
            composer.startReplaceableGroup(1451072229);
            coil.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 transform = AsyncImagePainter.Kkkkkkkkkkkkkkkkkkkkkk;
            Alignment center = Alignment.Companion.getCenter();
            int defaultFilterQuality = DrawScope.Companion.getDefaultFilterQuality_f_v9h1I();
            imagestate.ImageStateOption stateOption = coil.compose.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            coil.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 imageLoader = (coil.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) composer.consume(coil.compose.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            if (imageLoader == null) {
                // No loader provided by the composition: use the shared one, created once under the lock
                Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                coil.Wwwwwwwwwwwwwwwwwwwwwwwwww sharedLoader = coil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                if (sharedLoader == null) {
                    synchronized (coil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        sharedLoader = coil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        if (sharedLoader == null) {
                            context.getApplicationContext();
                            sharedLoader = imageloading.ImageLoaders.create(context);
                            coil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = sharedLoader;
                        }
                    }
                }
                imageLoader = sharedLoader;
            }
            // Shifted left here and right again at callFlags so that, after masking, the modifier
            // bits from dirty end at 0x380 and the contentScale bits fall in 0x380000 of the flags
            // passed to the inner call.
            int shiftedFlags = imageFlags << 3;
            int stateFlags = shiftedFlags & 0x1c00000 | (shiftedFlags & 0x1c00 | 0x238);
            composer.startReplaceableGroup(2032051394);
            // The loader cannot be null here, because the fallback branch above fills it from the
            // shared instance.
            coil.compose.Wwwwwwwwwwwwwwwwwwww_2 imageState = new coil.compose.Wwwwwwwwwwwwwwwwwwww_2(request, stateOption, imageLoader);
            int callFlags = stateFlags >> 3;
            // Draws centered, with the default filter quality and the caller's contentScale and
            // modifier.
            coil.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(imageState, modifier, transform, center, contentScale, defaultFilterQuality, composer, callFlags & 0x380 | 0x30 | callFlags & 0x380000, 0);
            composer.endReplaceableGroup();
            // Closes the two replaceable groups opened before the transform lookup and before the
            // image state. Every start must keep a matching end, or the composer's group nesting
            // breaks.
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Null when nothing read during this composition can trigger a rerun. Otherwise the scope
        // gets a block built from the same arguments and the original changed flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new androidx.compose.runtime.internal.Wwwwwwwwwwwwwwwwwwwwww(url, contentScale, modifier, changed, 4));
        }
    }
}
