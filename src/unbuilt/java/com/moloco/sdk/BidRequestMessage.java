package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BidRequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final BidRequestMessage DEFAULT_INSTANCE = new BidRequestMessage();
    private static volatile Parser<BidRequestMessage> PARSER;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BidRequestMessage();
            case NEW_BUILDER:
                return new BidRequestMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BidRequestMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BidRequestMessage.class, DEFAULT_INSTANCE);
    }

    public static BidRequestMessageBuilder newBuilder() {
        return (BidRequestMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BidRequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
