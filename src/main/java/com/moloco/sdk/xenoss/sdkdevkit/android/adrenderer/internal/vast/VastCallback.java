/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public interface VastCallback {}
