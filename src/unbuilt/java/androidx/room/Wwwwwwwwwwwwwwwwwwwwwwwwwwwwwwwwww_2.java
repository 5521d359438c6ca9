/*
 * Runnable that holds an AutoCloser and a mode and, when run, passes the closer to one of two
 * static methods of AutoCloser chosen by that mode.
 */
package androidx.room;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable
{
    public final AutoCloser Wwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwww;
    
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(final AutoCloser closer, final int mode) {
        this.Wwwwwwwwwwwwww = mode;
        this.Wwwwwwwwwwwww = closer;
    }
    
    @Override
    public final void run() {
        // Only mode 0 reaches the first method, and any other mode value falls through to the
        // second.
        switch (this.Wwwwwwwwwwwwww) {
            case 0: {
                AutoCloser.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww);
                break;
            }
            default: {
                AutoCloser.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww);
                break;
            }
        }
    }
}
