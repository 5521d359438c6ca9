/*
 * A Runnable that defers one call into ProfileInstaller, passing a stored diagnostics callback, an
 * int code and a data object. Which of two static methods it calls is fixed by the opcode given at
 * construction.
 */
package androidx.profileinstaller;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwww;
    public final ProfileInstaller.DiagnosticsCallback Wwwwwwwwwww;
    public final int Wwwwwwwwww;
    public final Object Wwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ProfileInstaller.DiagnosticsCallback callback, int code, Object data, int opcode) {
        this.Wwwwwwwwwwww = opcode;
        this.Wwwwwwwwwww = callback;
        this.Wwwwwwwwww = code;
        this.Wwwwwwwww = data;
    }

    @Override
    public final void run() {
        // Opcode 0 selects the first target, and every other value falls to the second, so an
        // unknown opcode never fails here.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ProfileInstaller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                return;
            default:
                ProfileInstaller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                return;
        }
    }
}
