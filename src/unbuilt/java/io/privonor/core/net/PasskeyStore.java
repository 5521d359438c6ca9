/*
 * Wraps a Storage and caches the passkey data read from it under "rcp" once, at construction.
 */
package io.privonor.core.net;

import io.privonor.passkey.PasskeyData;
import io.privonor.storage.Storage;

/**
 * Store for passkey related data
 */
public final class PasskeyStore {

    public final Storage storage;

    public PasskeyData passkeyData;

    /**
     * @param storage non-nullable
     */
    public PasskeyStore(final Storage storage) {
        this.storage = storage;
        // This is the only read, so later changes in storage do not show up in passkeyData unless
        // the field is reassigned.
        passkeyData = storage.getObject("rcp", PasskeyData.class, false);
    }
}
