/*
 * Static helper class with one method that takes an OutcomeReceiverCompat and an error Throwable.
 */
package androidx.webkit;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(OutcomeReceiverCompat outcomeReceiverCompat, Throwable error) {
    }
}
