/*
 * Runnable that performs one of two setup steps on a ComponentActivity, chosen by an integer fixed
 * at construction.
 */
package androidx.activity;

public final class ComponentActivityRunner implements Runnable {
    /**
     * Zero selects the back-pressed dispatcher setup; any other value, negative included, selects
     * initialize.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ComponentActivityRunner(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ComponentActivity$onBackPressedDispatcher$2.setup(activity);
                break;
            default:
                ComponentActivity.initialize(activity);
                break;
        }
    }
}
