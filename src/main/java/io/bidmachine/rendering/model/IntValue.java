/*
 * Immutable Renderable that holds a single int value set once in the constructor.
 */
package io.bidmachine.rendering.model;

public final class IntValue implements Renderable {

    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

}
