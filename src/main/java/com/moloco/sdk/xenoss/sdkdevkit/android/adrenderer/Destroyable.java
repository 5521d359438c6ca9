/*
 * Declares one no-argument, no-result method, destroy, for implementers to supply.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface Destroyable {
    void destroy();
}
