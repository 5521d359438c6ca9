/*
 * Runs one of two actions, chosen by which constructor was used. The layout constructor sets kind
 * 0, and the owner constructor sets kind 1. On run, kind 0 clears isResizing, and every other kind
 * passes isResizing to a member of the owner.
 */
package app.dispatch;

import io.bidmachine.media3.ui.AspectRatioFrameLayout;

public final class ResizeTask implements Runnable {
    public final int kind;
    public final Object manager;
    /**
     * This field is not final because kind 0 resets it when run. The layout constructor leaves it
     * at its default of false.
     */
    public boolean isResizing;

    /**
     * Always sets kind 1, so run takes the default branch with the given flag.
     */
    public ResizeTask(com.opera.ads.webview.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 owner, boolean z) {
        this.kind = 1;
        this.manager = owner;
        this.isResizing = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.isResizing = false;
                AspectRatioFrameLayout aspectRatioFrameLayout = (AspectRatioFrameLayout) this.manager;
                int layoutConstant = AspectRatioFrameLayout.Wwwwwwwww;
                aspectRatioFrameLayout.getClass();
                return;
            default:
                ((com.opera.ads.webview.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.manager).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.isResizing);
                return;
        }
    }

    public ResizeTask(AspectRatioFrameLayout layout) {
        this.kind = 0;
        this.manager = layout;
    }
}
