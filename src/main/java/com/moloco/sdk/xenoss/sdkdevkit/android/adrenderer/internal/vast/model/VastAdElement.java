/*
 * Abstract base with no members, extended by VastAdList and VastWrapperAd so either can be held as
 * one type.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public abstract class VastAdElement {

}
