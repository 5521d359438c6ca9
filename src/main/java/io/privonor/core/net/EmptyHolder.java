/*
 * Declares a class with no state whose two constructors do nothing.
 */
package io.privonor.core.net;

public final class EmptyHolder {
    public EmptyHolder() {}

    public EmptyHolder(int i) {}
}
