/*
 * Holds one shared composable lambda, built once when the class loads from
 * PlaybackControlCrossfade.$instance, so every caller reuses the same object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ActivityLifecycleObserver {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1970835476, false, PlaybackControlCrossfade.$instance);
}
