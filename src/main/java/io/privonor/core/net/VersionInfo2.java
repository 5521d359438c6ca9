package io.privonor.core.net;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * SDK version metadata: the version string split into its dot-separated parts.
 */
public final class VersionInfo2 {

    private static final String SDK_VERSION = "4.2.1";

    /**
     * Version components split at ".".
     */
    public final List versionParts;

    public VersionInfo2() {
        // For "4.2.1" this gives the parts 4, 2 and 1.
        this.versionParts = StringsKt.split(SDK_VERSION, new String[]{"."}, false, 0);
    }
}
