/*
 * Declares an empty interface; implementing it adds a type but no methods.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public interface Marker {
}
