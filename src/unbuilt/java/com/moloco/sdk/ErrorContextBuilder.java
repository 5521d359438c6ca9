/*
 * Builder for ErrorContext messages. Each setter first calls copyOnWrite and then hands the
 * builder's current instance to a static ErrorContext setter, so a message that build returned
 * earlier stays unchanged.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorContextBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public final void setExtra(ErrorExtra extra) {
      this.copyOnWrite();
      ErrorContext.setExtra((ErrorContext)this.instance, extra);
   }

   public final void setMeta(ErrorMeta meta) {
      this.copyOnWrite();
      ErrorContext.setMeta((ErrorContext)this.instance, meta);
   }

   public final void setTimestamp(long timestamp) {
      this.copyOnWrite();
      ErrorContext.setTimestamp((ErrorContext)this.instance, timestamp);
   }

   /**
    * Takes the message's default instance, which the base builder uses as the template for the
    * message it edits.
    */
   public ErrorContextBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
