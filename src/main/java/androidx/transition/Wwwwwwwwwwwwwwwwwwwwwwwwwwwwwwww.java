/*
 * Sends one kind of transition event to whichever listener it is given, and the kind is fixed by
 * an int code set at construction. Start and end are called on the listener directly with the
 * flag. Cancel, pause and resume go through the static helpers, which pass on only the transition.
 */
package androidx.transition;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Transition.TransitionNotification {
    /**
     * Selects the branch in notifyListener; because it is final, an instance sends the same event
     * on every call.
     */
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
    }

    @Override // androidx.transition.Transition.TransitionNotification
    public final void notifyListener(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        // Codes 0 to 3 map to start, end, cancel and pause; any other value, such as -1 or 7,
        // falls through to resume.
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                transitionListener.onTransitionStart(transition, z);
                return;
            case 1:
                transitionListener.onTransitionEnd(transition, z);
                return;
            case 2:
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(transitionListener, transition, z);
                return;
            case 3:
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(transitionListener, transition, z);
                return;
            default:
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(transitionListener, transition, z);
                return;
        }
    }
}
