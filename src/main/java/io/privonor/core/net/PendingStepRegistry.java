/*
 * Holds one shared, raw-typed concurrent map in a static field.
 */
package io.privonor.core.net;

import java.util.concurrent.ConcurrentHashMap;

public abstract class PendingStepRegistry {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
