/*
 * Holds one shared composable lambda, copied from ComposableLambdaSource when the class
 * initializes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda ctaButtonLambda;

    static {
        ctaButtonLambda = ComposableLambdaSource.ctaButtonLambda;
    }
}
