/*
 * Interface with no methods, implemented here by IntValue and WrappedValue.
 */
package io.bidmachine.rendering.model;

public interface Renderable {

}
