/*
 * Holds three arguments for a deferred call whose types depend on caseId. For 0, call passes a
 * Processor, an ArrayList and a String to a static Processor method; for any other value, it
 * passes a Display, a Point and an et2 to et2.a, returning that result.
 */
package androidx.work.impl;

import android.graphics.Point;
import android.view.Display;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import yads.et2;

public final class TaskCallable implements Callable {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Note the argument order: caseId comes second, between first and second.
     */
    public TaskCallable(Object first, int i, Object second, Object third) {
        this.caseId = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.caseId) {
            case 0:
        return Processor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Processor) this.first, (ArrayList) this.second, (String) this.third);
            default:
                return et2.a((Display) this.first, (Point) this.second, (et2) this.third);
        }
    }
}
