/*
 * Declares one method through which an Event is passed to an implementer.
 */
package io.bidmachine.rendering.internal;

import io.bidmachine.rendering.model.Event;

public interface EventHandler {

    void handleEvent(Event event);
}
