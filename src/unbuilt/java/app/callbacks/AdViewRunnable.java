/*
 * Wraps one a2_2 holder in a Runnable, and kind selects which of five static a2_2 methods receives
 * it when the runnable runs.
 */
package app.callbacks;

import com.inmobi.media.a2_2;

public final class AdViewRunnable implements Runnable {

    public final int kind;
    public final a2_2 holder;

    public AdViewRunnable(a2_2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The kind order is not alphabetical: 0 calls b, 1 calls f, 2 calls a and 3 calls c. Any
        // other value reaches d.
        switch (kind) {
            case 0:
                a2_2.b(holder);
                break;
            case 1:
                a2_2.f(holder);
                break;
            case 2:
                a2_2.a(holder);
                break;
            case 3:
                a2_2.c(holder);
                break;
            default:
                a2_2.d(holder);
                break;

        }
    }

}
