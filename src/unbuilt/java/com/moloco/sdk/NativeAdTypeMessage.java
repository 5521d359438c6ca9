package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NativeAdTypeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final NativeAdTypeMessage DEFAULT_INSTANCE = new NativeAdTypeMessage();
    private static volatile Parser<NativeAdTypeMessage> PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NativeAdTypeMessage.class, DEFAULT_INSTANCE);
    }
    public NativeAdTypeMessage() {}

    public static NativeAdTypeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: 
                return new NativeAdTypeMessage();
            case NEW_BUILDER: 
                return new NativeAdTypeMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: 
                Object[] objArr = {"type_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objArr);
            case GET_DEFAULT_INSTANCE: 
                return DEFAULT_INSTANCE;
            case GET_PARSER: 
                Parser<NativeAdTypeMessage> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (NativeAdTypeMessage.class) {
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
