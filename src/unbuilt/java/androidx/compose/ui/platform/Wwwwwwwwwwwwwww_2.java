/*
 * Fixed view-configuration values that ignore the configuration passed in. The first two methods
 * delegate to the last two. One packs a 48 by 48 dp size into a long through DpSize, and the other
 * returns Float.MAX_VALUE, which puts no practical upper bound on that value.
 */
package androidx.compose.ui.platform;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class Wwwwwwwwwwwwwww_2 {
    public static long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ViewConfiguration configuration) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(configuration);
    }

    public static float Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ViewConfiguration configuration) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(configuration);
    }

    public static long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ViewConfiguration configuration) {
        float width = Dp.constructor_impl((float) 48);
        return DpKt.DpSize_YgX7TsA(width, Dp.constructor_impl((float) 48));
    }

    public static float Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ViewConfiguration configuration) {
        return Float.MAX_VALUE;
    }
}
