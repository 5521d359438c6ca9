/*
 * Abstract root of media outcomes; FileResult holds a file and MediaError marks failure.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public abstract class MediaResult {
}
