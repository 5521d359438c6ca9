/*
 * Playback event with no fields, offered as one shared INSTANCE.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class ReadyEvent extends PlaybackEvent {

    public static final ReadyEvent INSTANCE = new ReadyEvent();
}
