/*
 * Runnable carrying a Context and an int chosen at construction: 0 passes the context to one
 * static AppCompatDelegate helper, and any other value passes it to a different one.
 */
package androidx.appcompat.app;

import android.content.Context;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects which action run() performs.
    public final int Wwwwwwwwwwww;
    public final Context Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Context context, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                AppCompatDelegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            // Any non-zero value, negatives included, takes this branch.
            default:
                AppCompatDelegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
