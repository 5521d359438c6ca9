/*
 * Listens for changes in which insets a WindowInsetsController can control, and forwards each
 * callback along with a held AtomicBoolean to a static method in
 * SoftwareKeyboardControllerCompat.Impl30.
 */
package androidx.core.view;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 implements WindowInsetsController.OnControllableInsetsChangedListener {
    /**
     * The constructor stores the caller's instance, so the caller and the forwarded call work on
     * one flag.
     */
    public final AtomicBoolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwww_2(AtomicBoolean atomicBoolean) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        SoftwareKeyboardControllerCompat.Impl30.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                windowInsetsController, typeMask);
    }
}
