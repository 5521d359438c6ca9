/*
 * An MRAID command named "open" that holds the Uri given at construction, stored without any
 * check.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.net.Uri;

public final class OpenCommand
        extends MraidCommand {

    public final Uri uri;

    public OpenCommand(Uri uri) {
        super("open");
        this.uri = uri;
    }
}
