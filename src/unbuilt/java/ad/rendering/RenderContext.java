/*
 * Pairs a renderer with the application context obtained from the supplied context; both fields
 * are fixed at construction.
 */
package ad.rendering;

import android.content.Context;

public final class RenderContext {

    public final io.bidmachine.rendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww renderer;
    public final Context appContext;

    public RenderContext(Context context, io.bidmachine.rendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww r) {
        this.renderer = r;
        this.appContext = context.getApplicationContext();
    }

}
