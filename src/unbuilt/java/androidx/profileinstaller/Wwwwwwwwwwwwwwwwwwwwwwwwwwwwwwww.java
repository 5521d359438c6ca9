/*
 * Runnable that carries a Context and a selector int. On run it calls one of two
 * ProfileInstallerInitializer static methods, or u_2.c, with that context.
 */
package androidx.profileinstaller;

import android.content.Context;

import io.privonor.core.net.u_2;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    /**
     * Fixed at construction, this value decides which call run makes.
     */
    public final int Wwwwwwwwwwwww;
    public final Context Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, int i) {
        this.Wwwwwwwwwwwww = i;
        this.Wwwwwwwwwwww = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors 0 and 1 pick the two initializer methods, and any other value, including
        // negatives, falls through to u_2.c, so one class covers three deferred tasks.
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                ProfileInstallerInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww);
                return;
            case 1:
                ProfileInstallerInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww);
                return;
            default:
                u_2.c(this.Wwwwwwwwwwww);
                return;
        }
    }
}
