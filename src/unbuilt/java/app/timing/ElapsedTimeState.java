/*
 * A TimerBase of a given type that also carries a mutable count of elapsed milliseconds.
 */
package app.timing;

import timer.TimerBase;

public final class ElapsedTimeState extends TimerBase {

    public ElapsedTimeState(int type) {
        super(type);
    }

    public long elapsedMillis;

}
