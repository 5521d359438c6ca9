/*
 * ContentElement holding one string value, stored exactly as passed, null included.
 */
package io.bidmachine.rendering.model;

public final class StringValue2 implements ContentElement {

    public final String value;

    public StringValue2(String value) {
        this.value = value;
    }

}
