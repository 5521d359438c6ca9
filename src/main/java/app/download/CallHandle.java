/*
 * Empty marker type for the handles that enqueue returns to its callers.
 */
package app.download;

public interface CallHandle {
}
