/*
 * Draws the countdown button's positioned, animated wrapper. From a BoxScope, three flags, three
 * callbacks, two unsigned sizes, a Composer and changed flags, it aligns the content in the box,
 * pads it for the display cutout and the stored padding, and shows it through AnimatedVisibility,
 * which is driven by the third argument. The animated body is an AdCountdownButtonAnimatedContent
 * that joins the per-call arguments with the alignment, colours, countdown state and style stored
 * at construction. Before composing, it works out a change mask for every argument and skips the
 * body when nothing changed and skipping is allowed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.internal.ortb.model.CloseButtonStyle;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AudioControl;

import kotlin.UInt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function3;

public final class AdCountdownButtonLambda implements Function11 {
    public final Alignment alignment;
    public final PaddingValues padding;
    public final AudioControl adData;
    public final CountdownState countdownState;
    public final long colorOne;
    public final long colorTwo;
    public final long colorThree;
    public final CloseButtonStyle model;

    public AdCountdownButtonLambda(Alignment alignment,
                                    PaddingValues paddingValues,
                                    AudioControl audioControl,
                                    CountdownState countdownState,
                                    long j,
                                    long j2,
                                    long j3,
                                    CloseButtonStyle closeButtonStyle) {
        this.alignment = alignment;
        this.padding = paddingValues;
        this.adData = audioControl;
        this.countdownState = countdownState;
        this.colorOne = j;
        this.colorTwo = j2;
        this.colorThree = j3;
        this.model = closeButtonStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11) {
        BoxScope boxScope = (BoxScope) obj;
        // The roles of the arguments follow from how they are forwarded below: obj2 becomes
        // showClose, obj3 the visibility flag, obj4 onClick, obj5 onFinish, obj6 showIcon, obj7
        // and obj8 sizeA and sizeB, and obj9 onEvent.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        Function0 function0 = (Function0) obj4;
        Function1 function1 = (Function1) obj5;
        boolean booleanValue3 = ((Boolean) obj6).booleanValue();
        // The unsigned ints arrive boxed as UInt. The raw bits are recovered from the unsigned text,
        // so values above Integer.MAX_VALUE show up as negative ints.
        int i = Integer.parseUnsignedInt(((UInt) obj7).toString());
        int i2 = Integer.parseUnsignedInt(((UInt) obj8).toString());
        Function0 function02 = (Function0) obj9;
        Composer composer = (Composer) obj10;
        int intValue = ((Number) obj11).intValue();
        // i3 starts from the caller's flags. Each block below fills a slot only when the caller
        // left it at zero, using changed for values and changedInstance for lambdas. For example,
        // the second argument uses mask 48 and records 32 if it changed or 16 if not.
        int i3 = intValue;
        if ((intValue & 6) == 0) {
            i3 |= composer.changed(boxScope) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            i3 |= composer.changed(booleanValue) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            i3 |= composer.changed(booleanValue2) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            i3 |= composer.changedInstance(function0) ? 2048 : 1024;
        }
        if ((intValue & 24576) == 0) {
            i3 |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        if ((intValue & 196608) == 0) {
            i3 |= composer.changed(booleanValue3) ? 131072 : 65536;
        }
        if ((intValue & 1572864) == 0) {
            i3 |= composer.changed(i) ? 1048576 : 524288;
        }
        if ((intValue & 12582912) == 0) {
            i3 |= composer.changed(i2) ? 8388608 : 4194304;
        }
        if ((intValue & 100663296) == 0) {
            i3 |= composer.changedInstance(function02) ? 67108864 : 33554432;
        }
        // A match requires bit 0, the force bit, to be clear and the "unchanged" bit to be set in
        // each three-bit slot. Only then, and only while the Composer is skipping, is the previous
        // output kept.
        if ((i3 & 306783379) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-201776905, i3, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.adCountdownButton.<anonymous> (AdCountdownButton.kt:56)");
            }
            // The order of these steps matters. align places the modifier at the stored alignment
            // inside the BoxScope, displayCutoutPadding then keeps it clear of the cutout, and the
            // stored padding is added inside that.
            Modifier padding = PaddingKt.padding(WindowInsetsPadding_androidKt.displayCutoutPadding(boxScope.align(Modifier.Companion, this.alignment)), this.padding);
            long j = this.colorThree;
            CloseButtonStyle closeButtonStyle = this.model;
            AudioControl audioControl = this.adData;
            CountdownState countdownState = this.countdownState;
            long j2 = this.colorOne;
            long j3 = this.colorTwo;
            // (i3 >> 6) & 14 moves the visibility flag's slot (mask 384, bits 7 and 8) down into
            // the first parameter's slot (bits 1 to 3), so AnimatedVisibility learns whether its
            // visible argument changed.
            AnimatedVisibilityKt.AnimatedVisibility(booleanValue2, padding, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 762064671, true, new AdCountdownButtonAnimatedContent(audioControl, function1, booleanValue, countdownState, booleanValue3, i, i2, function0, j2, j3, j, closeButtonStyle, function02)), composer, (i3 >> 6) & 14 | 196608, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
