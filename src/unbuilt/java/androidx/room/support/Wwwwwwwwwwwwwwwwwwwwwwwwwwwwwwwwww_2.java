/*
 * An AutoCloser.Watch whose getMillis returns the result of a static AutoCloser method.
 */
package androidx.room.support;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements AutoCloser.Watch {
    @Override
    public final long getMillis() {
        return AutoCloser.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
