/*
 * Declares an empty abstract base class with no fields or methods.
 */
package image.coil.base;

public abstract class ImageTaskBase {
}
