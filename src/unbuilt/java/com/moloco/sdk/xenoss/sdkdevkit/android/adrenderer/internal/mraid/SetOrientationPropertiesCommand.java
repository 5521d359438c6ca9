/*
 * An MRAID command named "setOrientationProperties" that holds an allow-change flag and an
 * Orientation, both fixed at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class SetOrientationPropertiesCommand
        extends MraidCommand {

    public final boolean allowOrientationChange;
    public final Orientation orientation;

    public SetOrientationPropertiesCommand(boolean allowOrientationChange, Orientation orientation) {
        super("setOrientationProperties");
        this.allowOrientationChange = allowOrientationChange;
        this.orientation = orientation;
    }
}
