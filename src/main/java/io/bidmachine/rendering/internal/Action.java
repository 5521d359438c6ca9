/*
 * A no-argument callback that a caller runs for its side effects.
 */
package io.bidmachine.rendering.internal;

public interface Action {

    void run();

}
