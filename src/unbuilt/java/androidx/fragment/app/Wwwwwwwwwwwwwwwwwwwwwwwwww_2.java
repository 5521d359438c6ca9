/*
 * Consumer that routes each incoming value to one of four static FragmentManager handlers: a
 * configuration change, an Integer, a multi-window mode change, or a picture-in-picture mode
 * change. An int given at construction fixes the branch. The value is cast to the type that branch
 * expects, so the kind and whatever feeds this consumer must match, or a ClassCastException
 * follows.
 */
package androidx.fragment.app;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Consumer {
    public final int Wwwwwwwwwwwwwwwwwww;
    public final FragmentManager Wwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwww_2(FragmentManager fragmentManager, int kind) {
        this.Wwwwwwwwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwwwwwwwww = fragmentManager;
    }

    @Override
    public final void accept(Object value) {
        switch (this.Wwwwwwwwwwwwwwwwwww) {
            case 0:
                FragmentManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww, (Configuration) value);
                return;
            case 1:
                FragmentManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww, (Integer) value);
                return;
            case 2:
                FragmentManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww, (MultiWindowModeChangedInfo) value);
                return;
            // Kind 3, or any value outside 0 to 2, takes the picture-in-picture branch.
            default:
                FragmentManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww, (PictureInPictureModeChangedInfo) value);
                return;
        }
    }
}
