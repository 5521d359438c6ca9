/*
 * Builds a ScreenInfo from the ScreenSpec that EventQueues produces for the context, adding the
 * display's physical x and y dpi from the context's resources. A new EventQueues is made on each
 * call, so nothing is cached between calls.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;

import com.moloco.sdk.common_adapter_internal.ScreenSpec;

import render.EventQueues;

public final class ScreenMetricsProvider {
    public final Context context;

    public ScreenMetricsProvider(Context context) {
        this.context = context;
    }

    public final ScreenInfo collectScreenMetrics() {
        ScreenSpec spec = new EventQueues(context).getSpec();
        float density = spec.density;
        int dpi = spec.dpi;
        float screenHeightDp = spec.screenHeightDp;
        int screenHeightPx = spec.screenHeightPx;
        float screenWidthDp = spec.screenWidthDp;
        int screenWidthPx = spec.screenWidthPx;
        // xdpi and ydpi are physical pixels per inch along each axis, separate from the
        // density-bucket dpi taken from the spec.
        float xDpi = (float) context.getResources().getDisplayMetrics().xdpi;
        float yDpi = (float) context.getResources().getDisplayMetrics().ydpi;

        // Width comes before height, and pixels before dp, to match the parameter order of
        // ScreenInfo's constructor.
        return new ScreenInfo(screenWidthPx, screenWidthDp, screenHeightPx, screenHeightDp, density, dpi, xDpi, yDpi);
    }
}
