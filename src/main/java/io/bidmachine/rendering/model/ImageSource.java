/*
 * Abstract class with no members; it can be subclassed but not instantiated directly.
 */
package io.bidmachine.rendering.model;

public abstract class ImageSource {

}
