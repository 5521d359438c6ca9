/*
 * Protobuf lite builder for BidRequestFields whose setters each call copyOnWrite first, so a
 * message already built from this builder stays unchanged. Each setter then writes the number,
 * message or variant into the builder's own instance.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BidRequestFieldsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BidRequestFieldsBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setNumber(long j) {
        copyOnWrite();
        BidRequestFields.setNumber((BidRequestFields) instance, j);
    }

    public final void setMessage(BidRequestMessage bidRequestMessage) {
        copyOnWrite();
        BidRequestFields.setMessage((BidRequestFields) instance, bidRequestMessage);
    }

    public final void setVariant(BidRequestVariant bidRequestVariant) {
        copyOnWrite();
        BidRequestFields.setVariant((BidRequestFields) instance, bidRequestVariant);
    }
}
