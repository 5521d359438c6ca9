/*
 * Runnable that wraps a Kotlin Function0 and, when run, hands it to one of two static helpers
 * picked by the mode given at construction. Mode 0 goes to the companion's helper, and any other
 * value goes to the AndroidViewHolder helper.
 */
package androidx.compose.ui.viewinterop;

import kotlin.jvm.functions.Function0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects which target receives the function.
    public final int Wwwwwwwwwwww;
    /**
     * Function passed unchanged to the selected helper; run does not invoke it directly.
     */
    public final Function0 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Function0 function0, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = function0;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                AndroidViewHolder$Companion$OnCommitAffectingUpdate$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            default:
                AndroidViewHolder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
