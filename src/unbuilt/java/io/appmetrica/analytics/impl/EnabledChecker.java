/*
 * Exposes the static ConfigFlags enabled state as an EnabledSource, rereading it per call.
 */
package io.appmetrica.analytics.impl;

public final class EnabledChecker implements EnabledSource {

    public EnabledChecker() {
    }

    @Override
    public boolean isEnabled() {
        return ConfigFlags.isEnabled();
    }

}
