/*
 * Wraps an InitDependencies instance, supplied at construction, as a public field on top of
 * InitServicesBase.
 */
package com.moloco.sdk.internal.services.init;

public final class InitServices extends InitServicesBase {

    public final InitDependencies dependencies;

    public InitServices(InitDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
