/*
 * Accepts a number only when ServerSideAdInsertionType.forNumber resolves it to a non-null
 * constant; INSTANCE is a shared, stateless verifier.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class ServerSideAdInsertionTypeVerifier implements Internal.EnumVerifier {
    public static final ServerSideAdInsertionTypeVerifier INSTANCE = new ServerSideAdInsertionTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return BidRequest$SdkBidRequest$Imp$ServerSideAdInsertionType.forNumber(number) != null;
    }
}
