package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ErrorInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final ErrorInfo DEFAULT_INSTANCE;
   private static volatile Parser<ErrorInfo> PARSER;

   static {
      ErrorInfo defaultInstance = new ErrorInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ErrorInfo.class, defaultInstance);
   }

   public static ErrorInfoBuilder newBuilder() {
      return (ErrorInfoBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ErrorInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ErrorInfo();
         case NEW_BUILDER:
            return new ErrorInfoBuilder(getDefaultInstance());
         case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[])null);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser current = PARSER;
            Parser result = current;
            if (current == null) {
               // double-checked lazy creation of the parser
               synchronized(ErrorInfo.class) {
                  current = PARSER;
                  Parser created = current;
                  if (current == null) {
                     created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = created;
                  }

                  result = created;
               }
            }

            return result;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
