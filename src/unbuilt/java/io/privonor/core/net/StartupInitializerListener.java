/*
 * Receives the outcome of Playtime initialisation: an error is logged, and success is logged and
 * recorded in the shared InitializedFlag.initialized flag.
 */
package io.privonor.core.net;

import io.privonor.sdk.PlaytimeInitialisationListener;

public final class StartupInitializerListener implements PlaytimeInitialisationListener {
    public StartupInitializerListener() {
    }

    @Override
    public final void onInitialisationError(Exception error) {
        Logger.error("StartupInitializer", "Playtime auto init is failed", error);
    }

    @Override
    public final void onInitialisationFinished() {
        Logger.log("i", "StartupInitializer", "Playtime auto init is done", null);
        // Set only on success; an error leaves the flag unchanged.
        InitializedFlag.initialized.set(true);
    }

    /**
     * The argument is ignored; this builds the same listener as the no-argument constructor.
     */
    public StartupInitializerListener(int ignored) {
    }
}
