/*
 * Holds a pending flag and an attempt count as public mutable fields, with no logic.
 */
package app.ads.view;

public final class RetryState {
    public boolean pending;
    public int attempts;
}
