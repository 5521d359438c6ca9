/*
 * Builder for EventPayload messages that carry an events list, a text string and a timestamp.
 * Every setter copies the instance on write, then passes it to the matching static EventPayload
 * setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class EventPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   /**
    * The raw List's element type is not checked here, and EventPayload.setEvents decides how the
    * list is stored.
    */
   public final void setEvents(List events) {
      this.copyOnWrite();
      EventPayload.setEvents((EventPayload)this.instance, events);
   }

   public final void setText(String text) {
      this.copyOnWrite();
      EventPayload.setText((EventPayload)this.instance, text);
   }

   public final void setTimestamp(long timestamp) {
      this.copyOnWrite();
      EventPayload.setTimestamp((EventPayload)this.instance, timestamp);
   }

   public EventPayloadBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
