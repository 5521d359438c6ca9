/*
 * Declares an empty interface with no methods for types to implement.
 */
package app.media.extractor;

public interface OpaqueTag {
}
