/*
 * Empty abstract base that every playback event class here extends as its common type.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public abstract class PlaybackEvent {

}
