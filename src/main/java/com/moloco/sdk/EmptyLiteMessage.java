package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyLiteMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EmptyLiteMessage DEFAULT_INSTANCE = new EmptyLiteMessage();
    private static volatile Parser<EmptyLiteMessage> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyLiteMessage.class, DEFAULT_INSTANCE);
    }
    public EmptyLiteMessage() {}

    public static EmptyLiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: 
                return new EmptyLiteMessage();
            case NEW_BUILDER: 
                return new LiteMessageBuilderOne(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: 
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: 
                return DEFAULT_INSTANCE;
            case GET_PARSER: 
                Parser<EmptyLiteMessage> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (EmptyLiteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    parser2 = parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED: 
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED: 
                return null;
            default: 
                throw new UnsupportedOperationException();
        }
    }
}
