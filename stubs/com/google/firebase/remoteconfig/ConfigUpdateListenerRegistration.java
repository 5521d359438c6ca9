// Stand-in for firebase-config's ConfigUpdateListenerRegistration (not served).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
