package app.mraid.ui;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Applies the window insets of the requested types as padding on the view.
 */
public final class WindowInsetsPadding implements View.OnApplyWindowInsetsListener {

    public final int insetTypes;

    public WindowInsetsPadding(int insetTypes) {
        this.insetTypes = insetTypes;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        Insets insetsTypes = insets.getInsets(insetTypes);
        // Replaces any existing padding. The insets are returned unchanged, so none are consumed
        // here.
        v.setPadding(insetsTypes.left, insetsTypes.top, insetsTypes.right, insetsTypes.bottom);
        return insets;
    }
}
