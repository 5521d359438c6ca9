/*
 * Lets error types expose a String description through a single method.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public interface ErrorDescribable {
    public String getDescription();
}
