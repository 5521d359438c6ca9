/*
 * A Runnable that performs one of two Toolbar operations, chosen by an int fixed at construction,
 * so the chosen step can be posted and run later.
 */
package androidx.appcompat.widget;

public final class ToolbarActionRunnable implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarActionRunnable(Toolbar toolbar, int i) {
        this.action = i;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 collapses the action view, any other value invalidates the menu
        switch (this.action) {
            case 0:
                this.toolbar.collapseActionView();
                return;
            default:
                this.toolbar.invalidateMenu();
                return;
        }
    }
}
