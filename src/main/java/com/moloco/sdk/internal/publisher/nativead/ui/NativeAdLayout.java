/*
 * A RelativeLayout subclass that adds no behaviour and defines only the single-argument Context
 * constructor, which is why the ViewConstructor lint check is suppressed.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RelativeLayout;

import androidx.compose.runtime.internal.StabilityInferred;

@SuppressLint({"ViewConstructor"})
@StabilityInferred(parameters = 1)
public final class NativeAdLayout extends RelativeLayout {
    // Constant read by the kind-0 branch of VideoClickListener.
    public static final int stabilityVersion = 0;

    public NativeAdLayout(Context context) {
        super(context);
    }
}
