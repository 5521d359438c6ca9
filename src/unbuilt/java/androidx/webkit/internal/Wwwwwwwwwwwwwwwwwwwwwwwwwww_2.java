/*
 * ValueCallback that forwards the value it receives, together with a stored
 * PrerenderOperationCallback, to one of four static WebViewProviderAdapter methods chosen by an
 * int tag. Tags 0 and 2 cast the value to Void. Tag 1 and any other tag cast it to Throwable. The
 * tag must therefore match the kind of value the caller delivers.
 */
package androidx.webkit.internal;

import android.webkit.ValueCallback;

import androidx.webkit.PrerenderOperationCallback;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements ValueCallback {
    public final PrerenderOperationCallback Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(PrerenderOperationCallback prerenderOperationCallback, int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = prerenderOperationCallback;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // A mismatched tag fails before the adapter runs: for example, tag 1 receiving a non-null
        // value that is not a Throwable throws ClassCastException. A null value passes either
        // cast.
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                WebViewProviderAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Void) obj);
                return;
            case 1:
                WebViewProviderAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Throwable) obj);
                return;
            case 2:
                WebViewProviderAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Void) obj);
                return;
            default:
                WebViewProviderAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Throwable) obj);
                return;
        }
    }
}
