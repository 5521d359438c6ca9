/*
 * Empty abstract base type with no members or behavior of its own.
 */
package io.privonor.core.net;

public abstract class AbstractNetResponse {
}
