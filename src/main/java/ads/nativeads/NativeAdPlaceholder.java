/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package ads.nativeads;

@SuppressWarnings("unused")
public final class NativeAdPlaceholder {
}
