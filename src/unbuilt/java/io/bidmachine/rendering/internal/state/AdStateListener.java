/*
 * Callback through which AdState reports each event, along with the state that raised it.
 */
package io.bidmachine.rendering.internal.state;

public interface AdStateListener {
    void onStateEvent(AdState adState, AdStateEvent adStateEvent);
}
