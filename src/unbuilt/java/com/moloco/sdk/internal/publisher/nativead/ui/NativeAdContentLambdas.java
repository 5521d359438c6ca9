/*
 * Holds one ComposableLambda, created once at class load from AdContentLambdaBody.stabilityVersion
 * and marked not tracked.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NativeAdContentLambdas {

    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1019496058, false, AdContentLambdaBody.stabilityVersion);
}
