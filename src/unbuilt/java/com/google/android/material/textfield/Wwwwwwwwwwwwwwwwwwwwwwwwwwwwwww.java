/*
 * Runnable that forwards run() to a static method of one of two end-icon delegate classes, picked
 * by an int fixed at construction, so one class can serve callbacks for either delegate.
 */
package com.google.android.material.textfield;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    // selects which delegate call run() makes
    public final int Wwwwwwwwwwww;
    /**
     * Passed to the chosen static method after a cast, so its runtime type must match the selector
     * or run() throws ClassCastException.
     */
    public final EndIconDelegate Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EndIconDelegate endIconDelegate, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = endIconDelegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ClearTextEndIconDelegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ClearTextEndIconDelegate) this.Wwwwwwwwwww);
                return;
            // Any selector other than 0, such as 1 or -1, lands here.
            default:
                DropdownMenuEndIconDelegate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DropdownMenuEndIconDelegate) this.Wwwwwwwwwww);
                return;
        }
    }
}
