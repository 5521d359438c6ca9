package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window-insets listener that hands each insets dispatch for a view to a ViewGroupCompat helper
 * and returns whatever insets that helper yields.
 */
public final class Wwwwwwwwwwwwwwwwwwwww_2 implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return ViewGroupCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view, windowInsets);
    }
}
