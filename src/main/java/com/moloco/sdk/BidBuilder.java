/*
 * Raw-typed protobuf lite builder whose constructor hands the given message straight to the base
 * builder.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BidBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BidBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
