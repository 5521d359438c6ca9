/*
 * Abstract base with no members, extended by VastInlineAd and VastLinearWrapper and held by
 * VastTrackingHolder.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public abstract class VastBaseNode {

}
