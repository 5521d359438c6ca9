/*
 * A Runnable that either shows or hides a tooltip through the TooltipCompatHandler it holds,
 * chosen by an int fixed at construction, so either step can be scheduled.
 */
package androidx.appcompat.widget;

public final class TooltipCompatRunnable implements Runnable {
    public final int action;
    public final TooltipCompatHandler tooltipHandler;

    public TooltipCompatRunnable(TooltipCompatHandler tooltipCompatHandler, int i) {
        this.action = i;
        this.tooltipHandler = tooltipCompatHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 shows the pending tooltip, any other value hides it
        switch (this.action) {
            case 0:
                // Showing goes through a static method that is given the handler, while hiding
                // calls hide on the instance.
                TooltipCompatHandler.showPendingTooltip(this.tooltipHandler);
                return;
            default:
                this.tooltipHandler.hide();
                return;
        }
    }
}
