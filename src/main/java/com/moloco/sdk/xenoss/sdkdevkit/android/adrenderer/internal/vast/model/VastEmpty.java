/*
 * Declares an empty final class with no fields and no methods.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastEmpty {}
