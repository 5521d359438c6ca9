/*
 * Subtype of MuteControl that declares nothing further of its own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface MuteControlListener extends MuteControl {
}
