package io.privonor.core.net;

/**
 * Empty type without state.
 */
public final class NoOpHolder {

    public NoOpHolder() {
    }

    /**
     * The int argument is ignored. Both constructors build the same empty object.
     */
    public NoOpHolder(int i) {
    }
}
