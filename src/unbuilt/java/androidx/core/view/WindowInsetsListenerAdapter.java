/*
 * Platform apply-insets listener that passes the view and insets to
 * ViewGroupCompat.applyWindowInsets and returns the insets it produces to the framework.
 */
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public WindowInsetsListenerAdapter() {
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return ViewGroupCompat.applyWindowInsets(view, windowInsets);
    }
}
