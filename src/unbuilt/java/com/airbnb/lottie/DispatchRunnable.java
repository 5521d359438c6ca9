/*
 * Wraps one Handler2 call as a Task2: the constructor fixes the handler, name and mode, and each
 * run() passes that same name to open, close or process.
 */
package com.airbnb.lottie;

public final class DispatchRunnable implements Task2 {
    // Selects which handler call run() makes: 0 open, 1 close, anything else process.
    public final int mode;

    public final Handler2 handler;
    public final String name;

    public DispatchRunnable(Handler2 handler, String name, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.name = name;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                handler.open(name);
                break;
            case 1:
                handler.close(name);
                break;
            // Any mode other than 0 or 1, including negative values, ends up here.
            default:
                handler.process(name);
                break;
        }
    }
}
