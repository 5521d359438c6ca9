/*
 * Builder that KeyValueMessage hands out for NEW_BUILDER, seeded with its shared default instance;
 * adds no setters itself.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyValueMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public KeyValueMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
