/*
 * A window recomposer factory whose createRecomposer hands the window root view to a static
 * companion helper and returns its Recomposer.
 */
package androidx.compose.ui.platform;

import android.view.View;

import androidx.compose.runtime.Recomposer;

public final class Wwwwwwwwwwww_2 implements WindowRecomposerFactory {
    @Override
    public final Recomposer createRecomposer(View windowRootView) {
        return WindowRecomposerFactory.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(windowRootView);
    }
}
