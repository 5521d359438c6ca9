/*
 * Bridges the platform controllable-insets listener to the compat listener. Each platform callback
 * goes to the static Impl30.dispatchControllableInsetsChanged along with the stored Impl30 and
 * compat listener, which receives the controller and the type mask unchanged.
 */
package androidx.core.view;

import android.view.WindowInsetsController;

public final class InsetsChangedForwarder implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final WindowInsetsControllerCompat.Impl30 impl30;

    public final WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener;

    public InsetsChangedForwarder(WindowInsetsControllerCompat.Impl30 impl30, WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener) {
        this.impl30 = impl30;
        this.listener = listener;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        WindowInsetsControllerCompat.Impl30.dispatchControllableInsetsChanged(this.impl30, this.listener, windowInsetsController, i);
    }
}
