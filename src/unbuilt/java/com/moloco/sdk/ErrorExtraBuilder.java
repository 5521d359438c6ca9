/*
 * Builder for ErrorExtra messages that sets the error details and error reason sub-messages, each
 * through copyOnWrite followed by a static ErrorExtra setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorExtraBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public final void setErrorDetails(ErrorDetails errorDetails) {
      // Without this call, a setter could alter a message that build has already returned.
      this.copyOnWrite();
      ErrorExtra.setErrorDetails((ErrorExtra)this.instance, errorDetails);
   }

   public final void setErrorReason(ErrorReason errorReason) {
      this.copyOnWrite();
      ErrorExtra.setErrorReason((ErrorExtra)this.instance, errorReason);
   }

   public ErrorExtraBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
