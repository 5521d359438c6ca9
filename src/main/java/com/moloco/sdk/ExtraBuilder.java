/*
 * Protobuf-lite builder that only passes the given message to the base Builder constructor and
 * adds no setters.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {

    public ExtraBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
