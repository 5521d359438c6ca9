/*
 * Empty interface that declares no methods and adds no behavior.
 */
package io.privonor.core.net;

public interface Tag {
}
