/*
 * Wraps a throwable as a failure value whose string form is the throwable's own.
 */
package io.bidmachine.util.network;

public final class FailureResult {

    public final Throwable throwable;

    public FailureResult(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        return throwable.toString();
    }
}
