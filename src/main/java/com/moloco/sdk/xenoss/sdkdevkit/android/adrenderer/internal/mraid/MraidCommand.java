/*
 * Stores the immutable command name that each subclass passes up to identify itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

/**
 * MRAID command sum type.
 */
public abstract class MraidCommand {

    public final String name;

    public MraidCommand(String name) {
        this.name = name;
    }
}
