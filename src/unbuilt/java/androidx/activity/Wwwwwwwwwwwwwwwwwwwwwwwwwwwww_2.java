/*
 * Runnable whose int, fixed at construction, picks one of two static actions on the held activity:
 * 0 calls the helper on ComponentActivity$onBackPressedDispatcher$2, and any other value calls one
 * on ComponentActivity itself.
 */
package androidx.activity;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects which action run() performs.
    public final int Wwwwwwwwwwww;
    public final ComponentActivity Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ComponentActivity componentActivity, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ComponentActivity$onBackPressedDispatcher$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            // Every non-zero value, negatives included, lands here.
            default:
                ComponentActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
