/*
 * Builder for Ad messages, made by Ad's NEW_BUILDER path from Ad's default instance; the
 * constructor casts its argument to Ad.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder extends GeneratedMessageLite.Builder<Ad, MessageBuilder> implements MessageLiteOrBuilder {
    public MessageBuilder(GeneratedMessageLite lite) {
        super((Ad) lite);
    }
}
