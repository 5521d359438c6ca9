/*
 * Runnable whose two kinds do identical work: they fetch the owner's position sync and touch its
 * listener.
 */
package app.events;

import app.dispatch.RewardedLoadTask;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final RewardedLoadTask owner;

    public TaskRunnable(int kind, RewardedLoadTask owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Both kinds only null-check the listener
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if positionSync holds another type, and
                // getClass throws NullPointerException on a null listener.
                PositionSync sync = (PositionSync) owner.positionSync;
                sync.listener.getClass();
                break;
            default:
                ((PositionSync) owner.positionSync).listener.getClass();
                break;
        }
    }
}
