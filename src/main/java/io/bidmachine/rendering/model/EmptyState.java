/*
 * Final class with no fields or methods, so every instance is stateless.
 */
package io.bidmachine.rendering.model;

public final class EmptyState {

}
