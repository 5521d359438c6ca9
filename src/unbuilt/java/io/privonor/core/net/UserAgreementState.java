/*
 * Holds a Storage and the "iua" agreement flag read from it once at construction, with false as
 * the default.
 */
package io.privonor.core.net;

import io.privonor.storage.Storage;

public final class UserAgreementState {
    public final Storage storage;

    public boolean userAgreed;

    /**
     * @param storage non-nullable
     */
    public UserAgreementState(Storage storage) {
        this.storage = storage;
        userAgreed = storage.get("iua", false);
    }
}
