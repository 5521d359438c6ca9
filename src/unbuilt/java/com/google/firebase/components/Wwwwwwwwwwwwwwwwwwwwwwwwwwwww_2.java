/*
 * Acts as a deferred handler that forwards each provider to an OptionalProvider static helper. It
 * also acts as a registrar processor that returns the registrar's component list unchanged.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Deferred.DeferredHandler, ComponentRegistrarProcessor {
    @Override
    public void handle(Provider provider) {
        OptionalProvider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(provider);
    }
    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }
}
