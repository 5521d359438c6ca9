/*
 * Plain mutable holder for four public settings, with no behavior.
 */
package app.http;

public final class StateFlags {

    public boolean enabled;
    public boolean visible;
    public float scale;
    public long timeoutMillis;
}
