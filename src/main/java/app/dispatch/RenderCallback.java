/*
 * Declares an empty interface that asks nothing of its implementers.
 */
package app.dispatch;

public interface RenderCallback {
}
