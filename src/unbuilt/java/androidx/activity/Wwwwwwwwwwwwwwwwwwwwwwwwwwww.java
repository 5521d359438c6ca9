/*
 * Runnable holding a ComponentActivity and an int kind that on run hands the activity to one of
 * two static helpers: kind 0 goes to the ComponentActivity$onBackPressedDispatcher$2 helper, and
 * every other kind goes to a ComponentActivity helper.
 */
package androidx.activity;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final int Wwwwwwwwwwwwwwwwwww;
    public final ComponentActivity Wwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww(ComponentActivity componentActivity, int kind) {
        this.Wwwwwwwwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwwwwwwwww = componentActivity;
    }

    // The kind given at construction selects which activity action runs.
    @Override
    public final void run() {
        // Any kind other than 0, such as 1 or -3, falls to the default branch.
        switch (this.Wwwwwwwwwwwwwwwwwww) {
            case 0:
                ComponentActivity$onBackPressedDispatcher$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww);
                return;
            default:
                ComponentActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww);
                return;
        }
    }
}
