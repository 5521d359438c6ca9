/*
 * Declares an interface with no methods to implement.
 */
package io.privonor.core.net;

public interface EmptyMarker {
}
