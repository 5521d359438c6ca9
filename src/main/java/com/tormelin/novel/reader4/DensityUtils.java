/*
 * Converts dp values to pixels using the display metrics of MyApplication.instance, so that
 * instance must be set before the first call.
 */
package com.tormelin.novel.reader4;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class DensityUtils {

    /**
     * Adds 0.5 and truncates, which rounds half up for non-negative values: 3 dp at density 1.5
     * gives 4.5, and 4.5 + 0.5 truncates to 5.
     */
    public static final int dpToPx(int dp) {
        float px = dpToPxFloat(dp);
        return (int)(px + 0.5f);
    }

    public static final float dpToPxFloat(int dp) {
        Context context = MyApplication.instance;
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
