/*
 * Runs one of two static DelayMetCommandHandler methods on the handler given at construction:
 * caseId 0 picks the first and any other value the second, and each run repeats that same call.
 */
package androidx.work.impl.background.systemalarm;

public final class DelayMetRunnable implements Runnable {
    public final int caseId;
    public final DelayMetCommandHandler handler;

    public DelayMetRunnable(DelayMetCommandHandler delayMetCommandHandler, int i) {
        this.caseId = i;
        this.handler = delayMetCommandHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
        DelayMetCommandHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.handler);
                return;
            default:
                DelayMetCommandHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.handler);
                return;
        }
    }
}
