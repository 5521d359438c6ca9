/*
 * Serves two roles on one object. As a deferred handler it passes each provider straight to an
 * OptionalProvider helper. As a registrar processor it returns the registrar's own component list
 * with no filtering or wrapping.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww implements Deferred.DeferredHandler, ComponentRegistrarProcessor {
    @Override
    public final void handle(Provider provider) {
        OptionalProvider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(provider);
    }

    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }
}
