/*
 * Callable that calls one of three static WebNavigationClientAdapter methods on a stored
 * WebViewNavigationBoundaryInterface and returns that method's result. Tag 0 selects the first,
 * tag 1 the second, and any other value the third.
 */
package androidx.webkit.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww implements Callable {
    public final WebViewNavigationBoundaryInterface Wwwwwwwwwwwwwwwwww;
    /**
     * Fixed at construction, so repeated call() invocations always reach the same adapter method.
     */
    public final int Wwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww(WebViewNavigationBoundaryInterface wvnbi, int i) {
        this.Wwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwww = wvnbi;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.Wwwwwwwwwwwwwwwwwww) {
            case 0:
                return WebNavigationClientAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww);
            case 1:
                return WebNavigationClientAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww);
            default:
                return WebNavigationClientAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww);
        }
    }
}
