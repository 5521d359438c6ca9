/*
 * Wraps one String in a final field, stored as passed, including null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class VastText {
    public final String text;

    public VastText(String str) {
        this.text = str;
    }
}
