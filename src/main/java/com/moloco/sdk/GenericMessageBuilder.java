/*
 * Wraps a given lite protobuf message in the library's generic builder, adding no fields or
 * setters.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GenericMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GenericMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
