/*
 * Acts as the Compose content block shown inside an animated-visibility region. When invoked with
 * the animation scope, a Composer and changed flags, it draws GestureSerializer.AnimatedContainer
 * with the stored AudioControl and onFinish callback, and makes an AdCountdownButtonContent, built
 * from the other stored values, that container's child. All thirteen values are fixed at
 * construction and only read afterwards, so different inputs need a new instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.internal.ortb.model.CloseButtonStyle;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AudioControl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AdCountdownButtonAnimatedContent implements Function3 {
    public final AudioControl adData;
    public final Function1 onFinish;
    public final boolean showClose;
    public final CountdownState countdownState;
    public final boolean showIcon;
    public final int sizeA;
    public final int sizeB;
    public final Function0 onClick;
    public final long colorOne;
    public final long colorTwo;
    public final long colorThree;
    public final CloseButtonStyle model;
    public final Function0 onEvent;

    /**
     * AdCountdownButtonLambda holds its colours in locals in the order colorThree, colorOne,
     * colorTwo but passes them here as colorOne, colorTwo, colorThree, so each colour keeps its
     * field name across both classes.
     */
    public AdCountdownButtonAnimatedContent(AudioControl audioControl,
                                             Function1 function1,
                                             boolean z,
                                             CountdownState countdownState,
                                             boolean z2,
                                             int i,
                                             int i2,
                                             Function0 function0,
                                             long j,
                                             long j2,
                                             long j3,
                                             CloseButtonStyle closeButtonStyle,
                                             Function0 function02) {
        this.adData = audioControl;
        this.onFinish = function1;
        this.showClose = z;
        this.countdownState = countdownState;
        this.showIcon = z2;
        this.sizeA = i;
        this.sizeB = i2;
        this.onClick = function0;
        this.colorOne = j;
        this.colorTwo = j2;
        this.colorThree = j3;
        this.model = closeButtonStyle;
        this.onEvent = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The AnimatedVisibilityScope is cast so a wrong argument type fails at once, but it is
        // not otherwise used in this block.
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The trace start and the trace end below are guarded by the same check, so they run as a
        // pair only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(762064671, intValue, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.adCountdownButton.<anonymous>.<anonymous> (AdCountdownButton.kt:63)");
        }
        // composableLambda with a fixed key and tracking enabled lets the Composer keep one lambda
        // identity across recompositions. The constants 3078 and 0 are passed through as that
        // call's flag arguments.
        GestureSerializer.AnimatedContainer(Modifier.Companion, this.adData, this.onFinish, ComposableLambdaKt.composableLambda(composer, 936111551, true, new AdCountdownButtonContent(this.showClose, this.countdownState, this.showIcon, this.sizeA, this.sizeB, this.onClick, this.colorOne, this.colorTwo, this.colorThree, this.model, this.onEvent)), composer, 3078, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Unit is returned because Function3 must yield an Object.
        return Unit.INSTANCE;
    }
}
