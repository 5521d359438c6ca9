/*
 * Declares a member-free interface that types can implement as a marker.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public interface AdUiMarker {
}
