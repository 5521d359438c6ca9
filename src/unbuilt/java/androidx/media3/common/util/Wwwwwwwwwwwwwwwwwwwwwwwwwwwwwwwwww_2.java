/*
 * Posts one of two tasks against a BackgroundThreadStateHandler, carrying an untyped payload that
 * run() passes through uncast. The selector picks which static method receives the handler and the
 * payload.
 */
package androidx.media3.common.util;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final BackgroundThreadStateHandler Wwwwwwwwwww;
    // Selects which handler task runs.
    public final int Wwwwwwwwwwww;
    /**
     * Not cast here; the receiving method's parameter type decides what is accepted.
     */
    public final Object Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(BackgroundThreadStateHandler backgroundThreadStateHandler, Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = backgroundThreadStateHandler;
        this.Wwwwwwwwww = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                BackgroundThreadStateHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            // Any selector other than 0 ends here.
            default:
                BackgroundThreadStateHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
        }
    }
}
