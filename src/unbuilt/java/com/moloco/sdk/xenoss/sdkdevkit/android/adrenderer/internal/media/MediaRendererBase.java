/*
 * Declares an abstract media renderer that adds no members to MediaRendererCore.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public abstract class MediaRendererBase extends MediaRendererCore {

}
