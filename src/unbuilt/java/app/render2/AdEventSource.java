/*
 * Subtype of AdEventListener with no extra methods, passed to render.
 */
package app.render2;

public interface AdEventSource extends AdEventListener {}
