/*
 * Runnable that passes a fixed map and context to one of two static handlers, chosen by kind.
 */
package app.bridge;

import android.content.Context;

import com.inmobi.media.L5;

import io.privonor.core.net.f1_2;

import java.util.HashMap;
import java.util.Map;

public final class MapContextTask implements Runnable {
    public final int kind;
    public final Map map;
    public final Context context;

    /**
     * The parameter type requires a HashMap, while the field keeps it only as a Map.
     */
    public MapContextTask(HashMap map, Context context, int kind) {
        this.kind = kind;
        this.map = map;
        this.context = context;
    }

    @Override
    public final void run() {
        // Only kind 0 selects the first handler, and every other value, including negatives, uses
        // the second.
        switch (kind) {
            case 0:
                f1_2.a(map, context);
                return;
            default:
                L5.a(map, context);
        }
    }
}
