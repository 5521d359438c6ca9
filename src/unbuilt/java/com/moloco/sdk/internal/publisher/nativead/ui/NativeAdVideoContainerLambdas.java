/*
 * Exposes the same lambda instance as NativeAdContentLambdas.contentLambda under a second name.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class NativeAdVideoContainerLambdas {

    public static final ComposableLambda videoViewLambda = NativeAdContentLambdas.contentLambda;
}
