/*
 * Builder for ErrorMessage messages that sets a message string and a detail string. Each setter
 * copies the instance on write before delegating to ErrorMessage's static setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public final void setDetail(String detail) {
      // How a null detail is handled is decided by ErrorMessage.setDetail, not here.
      this.copyOnWrite();
      ErrorMessage.setDetail((ErrorMessage)this.instance, detail);
   }

   public final void setMessage(String message) {
      this.copyOnWrite();
      ErrorMessage.setMessage((ErrorMessage)this.instance, message);
   }

   public ErrorMessageBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
