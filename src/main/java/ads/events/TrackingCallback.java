/*
 * An empty marker interface; SessionEventTracker casts its instance to a concrete tracker type.
 */
package ads.events;

public interface TrackingCallback {}
