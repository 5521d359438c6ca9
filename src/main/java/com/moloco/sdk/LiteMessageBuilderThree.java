/*
 * Adds no members to the protobuf lite Builder; the default instance passed in fixes which message
 * type it builds.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilderThree extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilderThree(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
