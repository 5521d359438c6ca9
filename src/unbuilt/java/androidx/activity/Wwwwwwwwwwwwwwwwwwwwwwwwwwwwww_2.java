/*
 * Runnable that passes the held object to one of three static helpers, chosen by the int given at
 * construction.
 */
package androidx.activity;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects which action run() performs.
    public final int Wwwwwwwwwwww;
    /**
     * Its runtime type must match the chosen case: 0 needs a ReportFullyDrawnExecutorImpl, 1 a
     * ComponentDialog, and any other value a FullyDrawnReporter; a mismatch throws
     * ClassCastException only when run() executes, not at construction.
     */
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ComponentActivity.ReportFullyDrawnExecutorImpl) this.Wwwwwwwwwww);
                return;
            case 1:
                ComponentDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ComponentDialog) this.Wwwwwwwwwww);
                return;
            default:
                FullyDrawnReporter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FullyDrawnReporter) this.Wwwwwwwwwww);
                return;
        }
    }
}
