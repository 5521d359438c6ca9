/*
 * Wraps a Storage and, when constructed, queries it under the "iaf" namespace with a false flag.
 */
package io.privonor.core.net;

import io.privonor.storage.Storage;

public final class IafPreferences {
    private static final String NAMESPACE = "iaf";

    public final Storage storage;

    public IafPreferences(final Storage storage) {
        this.storage = storage;
        storage.get(NAMESPACE, false);
    }
}
