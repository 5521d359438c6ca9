package io.bidmachine.rendering.model;

/**
 * Immutable element with a weight and metadata; isText is worked out once, at construction.
 */
public final class ElementWrapper {
    public final float weight;
    public final Element element;
    public final com.facebook.internal.Wwwwwww_2 metadata;
    public final boolean isText;

    public ElementWrapper(float weight, Element element, com.facebook.internal.Wwwwwww_2 metadata) {
        this.weight = weight;
        this.element = element;
        this.metadata = metadata;
        // Only text wrappers carry the flag; every other element counts as non-text.
        this.isText = element instanceof TextWrapper && ((TextWrapper) element).text.value;
    }
}
