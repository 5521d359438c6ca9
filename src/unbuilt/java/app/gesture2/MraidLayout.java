/*
 * Keeps the screen density and a fixed set of rectangles, created once and changed in place, for
 * an ad's layout. setRect stores a pixel rectangle given by origin and size. Only when that
 * rectangle changed does it also write a rounded density-independent copy into a second rectangle.
 * Its boolean result tells the caller whether anything changed.
 */
package app.gesture2;

import android.content.Context;
import android.graphics.Rect;

public final class MraidLayout {
    public final float density;

    public final Rect closeRect;
    public final Rect resizeRect;
    public final Rect currentRect;
    public final Rect defaultRect;
    public final Rect maxSizeRect;
    public final Rect screenRect;

    public final Rect dpRect;
    public final Rect pixelRect;

    public MraidLayout(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;

        this.closeRect = new Rect();
        this.resizeRect = new Rect();
        this.currentRect = new Rect();
        this.defaultRect = new Rect();
        this.maxSizeRect = new Rect();
        this.screenRect = new Rect();

        this.dpRect = new Rect();
        this.pixelRect = new Rect();
    }

    /**
     * Note the argument order: width comes before the two rectangles and height comes last. Adding
     * 0.5 and then truncating rounds halves up for non-negative values. Example with density 2 and
     * x=10, y=20, width=100, height=50: rect becomes (10,20,110,70) and targetRect becomes
     * (5,10,55,35). Calling again with the same values returns false and leaves targetRect
     * untouched.
     */
    public final boolean setRect(int x, int y, int width, Rect rect, Rect targetRect, int height) {
        if (rect.left != x
                || rect.top != y
                || width + x != rect.right
                || height + y != rect.bottom) {
            rect.set(x, y, width + x, height + y);
            // the value is not used; the read only loads the class
            int sdkConstant = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            targetRect.set((int) (((float) rect.left / this.density) + 0.5F),
                    (int) (((float) rect.top / this.density) + 0.5F),
                    (int) (((float) rect.right / this.density) + 0.5F),
                    (int) (((float) rect.bottom / this.density) + 0.5F));

            return true;
        } else {
            return false;
        }
    }
}
