/*
 * Adapts the platform back-invoked callback to AppCompat by forwarding each back event the system
 * dispatches, unchanged, to the held delegate's onBackPressed().
 */
package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements OnBackInvokedCallback {
    public final AppCompatDelegateImpl Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = appCompatDelegateImpl;
    }

    public final void onBackInvoked() {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.onBackPressed();
    }
}
