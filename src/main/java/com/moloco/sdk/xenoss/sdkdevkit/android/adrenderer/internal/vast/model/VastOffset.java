/*
 * Abstract base for offsets, extended by VastOffsetMillis for a time value and by
 * VastOffsetPercent for a percentage.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public abstract class VastOffset {}
