/*
 * Executor that hands each runnable to one of two targets, chosen by a mode fixed at construction.
 * Mode 0 routes it through a static helper together with a Choreographer. Any other mode routes it
 * through a SimpleBasePlayer helper.
 */
package androidx.compose.ui.text.input;

import android.view.Choreographer;

import androidx.media3.common.SimpleBasePlayer;

import java.util.concurrent.Executor;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Executor {
    // Selects which target the runnable is handed to.
    public final int Wwwwwwwwwwww;
    /**
     * Target object for the runnable. Its runtime type must match the mode, or the cast in execute
     * throws ClassCastException.
     */
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                TextInputServiceAndroid_androidKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Choreographer) this.Wwwwwwwwwww, runnable);
                return;
            default:
                SimpleBasePlayer.Wwwwwwwwwwwwwww((SimpleBasePlayer) this.Wwwwwwwwwww, runnable);
                return;
        }
    }
}
