/*
 * Defers a call on an xa target that carries a boolean and a message: mode 0 runs xa.a and any
 * other mode runs xa.b, each with the same three arguments.
 */
package app.callbacks;

import com.inmobi.media.xa;

public final class FlagTask implements Runnable {

    public final int mode;
    public final xa target;
    public final boolean flag;
    public final String message;

    /**
     * The mode comes last in the constructor.
     */
    public FlagTask(xa target, boolean flag, String message, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                xa.a(this.target, this.flag, this.message);
            } break;

            default: {
                xa.b(this.target, this.flag, this.message);
            } break;
        }
    }
}
