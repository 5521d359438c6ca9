/*
 * Thin subclass that passes an event configuration straight to its EventSender parent and also
 * carries the GamAdTypeMarker interface.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import ads.events.EventSender;
import io.bidmachine.protobuf.AdExtension;

public final class EventConfigWrapper extends EventSender
    implements GamAdTypeMarker {

    public EventConfigWrapper(AdExtension.EventConfiguration eventConfig) {
        super(eventConfig);
    }
}
