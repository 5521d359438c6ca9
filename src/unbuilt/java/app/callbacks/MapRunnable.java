/*
 * Defers an Ik call that receives a stored map: mode 0 runs Ik.a and any other mode runs Ik.b,
 * both with the same source and entries.
 */
package app.callbacks;

import com.inmobi.media.Ik;

import java.util.HashMap;
import java.util.Map;

public final class MapRunnable implements Runnable {
    public final Ik source;
    public final Map entries;
    public final int mode;

    public MapRunnable(Ik source, HashMap entries, int mode) {
        this.mode = mode;
        this.source = source;
        // Only the reference to the map is stored, so any changes made to that map before run
        // executes are seen by Ik.
        this.entries = entries;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Ik.a(source, entries);
                break;
            default:
                Ik.b(source, entries);
                break;
        }
    }
}
