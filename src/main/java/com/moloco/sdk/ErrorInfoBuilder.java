/*
 * Builder for ErrorInfo messages that declares no setters, so all its behaviour comes from the
 * protobuf lite base builder.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ErrorInfoBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
