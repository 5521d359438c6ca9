/*
 * Callable that passes a captured WebViewNavigationBoundaryInterface to one of three
 * WebNavigationClientAdapter static methods and returns that method's result. The selector fixed
 * at construction picks the method.
 */
package androidx.webkit.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Callable {
    public final int Wwwwwwwwwwwww;
    public final WebViewNavigationBoundaryInterface Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(WebViewNavigationBoundaryInterface webViewNavigationBoundaryInterface, int i) {
        this.Wwwwwwwwwwwww = i;
        this.Wwwwwwwwwwww = webViewNavigationBoundaryInterface;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Values other than 0 and 1, including negatives, reach the third method.
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                return WebNavigationClientAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww);
            case 1:
                return WebNavigationClientAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww);
            default:
                return WebNavigationClientAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww);
        }
    }
}
