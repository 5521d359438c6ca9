/*
 * Thread factory whose mode, fixed at construction, picks how each thread is made: mode 0 uses a
 * Util helper, mode 1 uses ThreadCreator, and any other value builds a plain Thread. Every path
 * gets the stored name.
 */
package com.google.android.exoplayer2.util;

import java.util.concurrent.ThreadFactory;

import yads.ThreadCreator;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements ThreadFactory {
    public final int Wwwwwwwwwwww;
    public final String Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String str, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Any mode other than 0 or 1, such as 7, falls through to new Thread.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return Util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, runnable);
            case 1:
                return ThreadCreator.createThread(this.Wwwwwwwwwww, runnable);
            default:
                return new Thread(runnable, this.Wwwwwwwwwww);
        }
    }
}
