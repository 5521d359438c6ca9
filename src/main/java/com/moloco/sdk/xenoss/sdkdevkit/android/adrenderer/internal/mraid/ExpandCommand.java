/*
 * An MRAID command named "expand" that holds the Uri given at construction, stored without any
 * check.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.net.Uri;

public final class ExpandCommand
        extends MraidCommand {

    public final Uri uri;

    public ExpandCommand(Uri uri) {
        super("expand");
        this.uri = uri;
    }
}
