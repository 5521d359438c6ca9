/*
 * Subtype of AdEventListener with no extra methods of its own.
 */
package app.render2;

public interface NativeAdObject extends AdEventListener {}
