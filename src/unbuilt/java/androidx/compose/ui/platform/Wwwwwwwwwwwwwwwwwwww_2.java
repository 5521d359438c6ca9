/*
 * A WindowRecomposerFactory that hands the root view to a Companion static method and returns the
 * Recomposer it builds.
 */
package androidx.compose.ui.platform;

import android.view.View;

import androidx.compose.runtime.Recomposer;

public final class Wwwwwwwwwwwwwwwwwwww_2 implements WindowRecomposerFactory {
    @Override
    public final Recomposer createRecomposer(View rootView) {
        return WindowRecomposerFactory.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(rootView);
    }
}
