/*
 * Runnable that either asks a RadialViewGroup to update its layout parameters or forwards to a
 * static method of MaterialTimePicker, as set by an int at construction.
 */
package com.google.android.material.timepicker;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // selects which target call run() makes
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ((RadialViewGroup) this.Wwwwwwwwwww).updateLayoutParams();
                return;
            // Any selector but 0 treats the stored object as a MaterialTimePicker.
            default:
                MaterialTimePicker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaterialTimePicker) this.Wwwwwwwwwww);
                return;
        }
    }
}
