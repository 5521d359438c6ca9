/*
 * Wraps a single PersistentTransport2 reference, set once in the constructor and never reassigned.
 */
package com.moloco.sdk.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport2;

public final class TransportHolder {

    public final PersistentTransport2 transport;

    public TransportHolder(PersistentTransport2 transport) {
        this.transport = transport;
    }
}
