/*
 * Forwards a transition event to a listener through three static methods: one for resume, one for
 * pause and one for cancel. Each passes only the transition on, and a null listener throws
 * NullPointerException.
 */
package androidx.transition;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * The boolean flag is not passed on, because the resume callback takes only the transition.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        transitionListener.onTransitionResume(transition);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        transitionListener.onTransitionPause(transition);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        transitionListener.onTransitionCancel(transition);
    }
}
