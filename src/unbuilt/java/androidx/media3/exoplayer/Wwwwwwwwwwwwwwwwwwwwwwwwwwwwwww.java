/*
 * Listener for a background state handler that passes the stored callback and the old and new
 * Boolean states to the API 23 output checker when its tag is 0, or to the API 35 checker for any
 * other tag.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements BackgroundThreadStateHandler.StateChangeListener {
    public final int Wwwwwwwwwwww;
    public final SuitableOutputChecker.Callback Wwwwwwwwwww;

    @Override // androidx.media3.common.util.BackgroundThreadStateHandler.StateChangeListener
    public final void onStateChanged(Object obj, Object obj2) {
        int i = this.Wwwwwwwwwwww;
        // Both states are cast before the switch, so a value that is not a Boolean throws
        // ClassCastException here; null passes the cast.
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        switch (i) {
            case 0:
                DefaultSuitableOutputChecker.ImplApi23.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, bool, bool2);
                return;
            default:
                DefaultSuitableOutputChecker.ImplApi35.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, bool, bool2);
                return;
        }
    }

    /**
     * Takes the callback first and the tag second.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(SuitableOutputChecker.Callback callback, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = callback;
    }
}
