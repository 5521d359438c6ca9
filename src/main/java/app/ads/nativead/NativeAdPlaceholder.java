/*
 * Empty final class with no fields, constructors or methods.
 */
package app.ads.nativead;

public final class NativeAdPlaceholder {
}
