/*
 * Holds a k_2 instance and an index, and run() passes that instance to one of four static k_2
 * methods. The field is typed k_2 rather than Object, so no cast is needed and a target of the
 * wrong type is rejected at compile time.
 */
package com.applovin.impl.sdk;

// Runs one of several static tasks on the stored k_2 instance; the index selects which.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {

    public final int Wwwwwwwwwwwww;
    public final k_2 Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(final int taskType, final k_2 manager) {
        this.Wwwwwwwwwwwww = taskType;
        this.Wwwwwwwwwwww = manager;
    }

    @Override
    public void run() {
        switch (Wwwwwwwwwwwww) {
            case 0: {
                k_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww);
                break;
            }

            case 1: {
                k_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww);
                break;
            }

            case 2: {
                k_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww);
                break;
            }

            // Every index other than 0, 1 or 2 lands here.
            default: {
                k_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww);
                break;
            }
        }
    }
}
