/*
 * Wraps an error message string; toString returns that text unchanged, including null.
 */
package io.bidmachine.rendering.model;

public final class AdError2 {

    public final String text;

    @Override
    public final String toString() {
        return this.text;
    }

    public AdError2(String text) {
        this.text = text;
    }

}
