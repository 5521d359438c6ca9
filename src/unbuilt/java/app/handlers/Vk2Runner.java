/*
 * Runs one of three static vk2 functions on the stored task: mode 0 picks a, mode 1 picks c, and
 * any other value picks b.
 */
package app.handlers;

import yads.vk2;

public final class Vk2Runner implements Runnable {
    public final int mode;
    public final vk2 task;

    public Vk2Runner(vk2 task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                vk2.a(task);
                return;
            }
            case 1: {
                vk2.c(task);
                return;
            }
            default: {
                vk2.b(task);
                return;
            }
        }
    }
}
