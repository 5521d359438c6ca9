/*
 * Runnable that performs one step on a stored AbstractIdleService.DelegateService each time it
 * runs. A kind code fixed at construction chooses the step.
 */
package com.google.common.util.concurrent;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    // Selects which service step run() performs.
    public final int Wwwwwwwwwwwwww;
    public final AbstractIdleService.DelegateService Wwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AbstractIdleService.DelegateService delegateService, int kind) {
        this.Wwwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwwww = delegateService;
    }

    @Override
    public final void run() {
        // Kind 0 runs the first static step, and any other value, e.g. 1, runs the second, so a
        // given instance always performs the same step.
        switch (this.Wwwwwwwwwwwwww) {
            case 0:
                AbstractIdleService.DelegateService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww);
                return;
            default:
                AbstractIdleService.DelegateService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww);
                return;
        }
    }
}
