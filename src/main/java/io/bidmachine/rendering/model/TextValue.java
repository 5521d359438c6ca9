/*
 * Holds one string fixed at construction and can be passed wherever a Displayable is expected.
 */
package io.bidmachine.rendering.model;

public final class TextValue implements Displayable {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }
}
