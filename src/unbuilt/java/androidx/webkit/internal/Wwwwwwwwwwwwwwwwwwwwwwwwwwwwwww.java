/*
 * ValueCallback that routes a delivered value, plus a captured PrerenderOperationCallback, to one
 * of four WebViewProviderAdapter static methods chosen by a selector. Selectors 0 and 2 expect a
 * Void value, while 1 and any other value expect a Throwable, so one class covers both the success
 * and the error deliveries.
 */
package androidx.webkit.internal;

import android.webkit.ValueCallback;

import androidx.webkit.PrerenderOperationCallback;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements ValueCallback {
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final PrerenderOperationCallback Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PrerenderOperationCallback prerenderOperationCallback, int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = prerenderOperationCallback;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                // Void has no instances, so only null passes this cast, and the cast serves to fix
                // the argument type.
                WebViewProviderAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Void) value);
                return;
            case 1:
                WebViewProviderAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Throwable) value);
                return;
            case 2:
                WebViewProviderAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Void) value);
                return;
            // The default branch covers 3 and every other selector, and a non-Throwable value here
            // throws ClassCastException.
            default:
                WebViewProviderAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Throwable) value);
                return;
        }
    }
}
