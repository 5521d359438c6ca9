/*
 * Handle that enqueue returns when a call never starts, because of a bad URL or a missing client.
 */
package app.download;

public final class FailedCallHandle implements CallHandle {
}
