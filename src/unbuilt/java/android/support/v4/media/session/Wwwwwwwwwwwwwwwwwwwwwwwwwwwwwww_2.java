/*
 * Media-controller callback stub whose final weak reference is created around null, so its get()
 * returns null.
 */
package android.support.v4.media.session;

import java.lang.ref.WeakReference;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends IMediaControllerCallback$Stub {
    public final WeakReference Wwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2() {
        super();
        this.Wwwwwwwwwwwwwwwwwww = new WeakReference<>(null);
    }
}
