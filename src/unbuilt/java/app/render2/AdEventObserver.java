/*
 * Subtype of AdEventListener that adds no methods of its own.
 */
package app.render2;

public interface AdEventObserver extends AdEventListener {}
