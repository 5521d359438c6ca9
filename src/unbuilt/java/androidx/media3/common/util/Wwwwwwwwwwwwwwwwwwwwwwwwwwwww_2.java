/*
 * Implements ThreadFactory by delegating each newThread call to one of two static Util methods.
 * Each call passes the stored string together with the Runnable the new thread should run.
 */
package androidx.media3.common.util;

import java.util.concurrent.ThreadFactory;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements ThreadFactory {
    // Selects which thread factory method is used.
    public final int Wwwwwwwwwwww;
    public final String Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(String str, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return Util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, runnable);
            // Any selector other than 0 uses this second method.
            default:
                return Util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, runnable);
        }
    }
}
