/*
 * Empty handle that enqueue returns once a call has been handed to OkHttp.
 */
package app.download;

public final class ActiveCallHandle implements CallHandle {
}
