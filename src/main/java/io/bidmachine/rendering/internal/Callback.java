/*
 * Declares a single dispose() hook that an implementing object provides.
 */
package io.bidmachine.rendering.internal;

public interface Callback {

    void dispose();
}
