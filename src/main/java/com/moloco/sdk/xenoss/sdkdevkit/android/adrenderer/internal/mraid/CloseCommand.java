/*
 * Represents the MRAID close command; INSTANCE carries the name "close", though the public
 * constructor accepts any name.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class CloseCommand
        extends MraidCommand {

    public static final CloseCommand INSTANCE = new CloseCommand("close");

    public CloseCommand(String name) {
        super(name);
    }
}
