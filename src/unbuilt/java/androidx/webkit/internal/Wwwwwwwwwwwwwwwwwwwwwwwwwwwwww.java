/*
 * ValueCallback that forwards each received value, together with the stored
 * PrerenderOperationCallback, to one of four static methods of WebViewProviderAdapter chosen by
 * the mode. The value is cast to Throwable or Void to suit the method that mode selects.
 */
package androidx.webkit.internal;

import android.webkit.ValueCallback;

import androidx.webkit.PrerenderOperationCallback;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements ValueCallback
{
    public final PrerenderOperationCallback Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final PrerenderOperationCallback callback, final int mode) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = callback;
    }
    
    @Override
    public final void onReceiveValue(final Object o) {
        // Mode 1 and any value outside 0 to 2 cast the value to Throwable, while modes 0 and 2
        // cast it to Void. Null passes either cast, but a non-null value of the wrong type throws
        // ClassCastException before the adapter is reached.
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 1: {
                WebViewProviderAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Throwable)o);
                break;
            }
            case 2: {
                WebViewProviderAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Void)o);
                break;
            }
            case 0: {
                WebViewProviderAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Void)o);
                break;
            }
            default: {
                WebViewProviderAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Throwable)o);
                break;
            }
        }
    }
}
