/*
 * Abstract failure branch of MediaResult; MediaErrorKind supplies its concrete values.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public abstract class MediaError extends MediaResult {
}
