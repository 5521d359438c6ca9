/*
 * Empty abstract base type extended by the idle, image and text countdown state holders.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public abstract class CountdownState {
}
