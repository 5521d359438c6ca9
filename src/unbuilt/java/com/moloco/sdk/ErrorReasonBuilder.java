/*
 * Builder for ErrorReason messages that sets a ClientErrorTypes error type after copyOnWrite,
 * through ErrorReason's static setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorReasonBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   /**
    * Takes the same ClientErrorTypes constants that ClientErrorTypesLiteMap resolves from wire
    * numbers.
    */
   public final void setErrorType(MetricsRequest$SDKInitFailureTrackingRequest$ClientError$ClientErrorTypes errorType) {
      this.copyOnWrite();
      ErrorReason.setErrorType((ErrorReason)this.instance, errorType);
   }

   public ErrorReasonBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
