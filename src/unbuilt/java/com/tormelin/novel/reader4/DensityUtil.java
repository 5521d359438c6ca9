/*
 * Converts density-independent pixels to physical pixels using the application context's display
 * metrics.
 */
package com.tormelin.novel.reader4;

import android.content.Context;
import android.util.TypedValue;

public abstract class DensityUtil {
    public static final int dipToPx(int i) {
        // Adding 0.5 before truncation rounds positive values: 3 dp at density 1.5 gives 4.5, then
        // 5.0, so 5.
        return (int) (dipToPxFloat(i) + 0.5f);
    }

    public static final float dipToPxFloat(int i) {
        Context context = MyApplication.appContext;
        if (context == null) {
            context = null;
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
        return TypedValue.applyDimension(1, (float) i, context.getResources().getDisplayMetrics());
    }
}
