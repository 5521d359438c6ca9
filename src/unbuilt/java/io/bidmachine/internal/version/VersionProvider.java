/*
 * Exposes a fixed Function0 taken from a shared singleton, set on construction.
 */
package io.bidmachine.internal.version;

import kotlin.jvm.functions.Function0;

public final class VersionProvider {

    public final Function0 provider = VersionManager$1.INSTANCE;

     public VersionProvider() {
    }
}
