/*
 * Runnable that either shows a tooltip at once or hides it, chosen by an integer fixed at
 * construction.
 */
package androidx.appcompat.widget;

public final class TooltipCompatRunner implements Runnable {
    /**
     * Zero means show immediately; every other value means hide.
     */
    public final int kind;
    public final TooltipCompatHandler handler;

    public TooltipCompatRunner(TooltipCompatHandler tooltipCompatHandler, int i) {
        this.kind = i;
        this.handler = tooltipCompatHandler;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TooltipCompatHandler.showImmediately(handler);
                break;
            default:
                handler.hide();
                break;
        }
    }
}
