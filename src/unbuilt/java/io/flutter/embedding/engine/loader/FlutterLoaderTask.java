/*
 * Runs loader initialization as a task, passing the captured loader, context, path array, handler
 * and completion callback to one of two static FlutterLoader methods. The variant picks which: 0
 * selects initializeTaskV1, and every other value selects initializeTaskV2. All arguments are
 * fixed at construction.
 */
package io.flutter.embedding.engine.loader;

import android.content.Context;
import android.os.Handler;

public final class FlutterLoaderTask implements Runnable {
    public final FlutterLoader loader;
    public final Context context;
    /**
     * The array reference is stored as given, so later changes made by the caller to its elements
     * are seen when run() executes.
     */
    public final String[] paths;
    public final Handler handler;
    public final Runnable callback;
    /**
     * Only 0 is matched; any other value, such as 1 or -1, falls to the V2 path.
     */
    public final int variant;

    public FlutterLoaderTask(FlutterLoader loader, Context context, String[] paths,
                             Handler handler, Runnable callback,
                             int variant) {
        this.variant = variant;
        this.loader = loader;
        this.context = context;
        this.paths = paths;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                final Handler handler = this.handler;
                final Runnable callback = this.callback;
                FlutterLoader.initializeTaskV1(this.loader,
                        this.context, this.paths, handler, callback);
                break;
            }
            default: {
                final Handler handler = this.handler;
                final Runnable callback = this.callback;
                FlutterLoader.initializeTaskV2(this.loader,
                        this.context, this.paths, handler, callback);
                break;
            }
        }
    }
}
