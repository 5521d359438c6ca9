/*
 * Lets the protobuf runtime check whether a number names a known mute-switch state.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class MuteSwitchStateVerifier implements Internal.EnumVerifier {
    /**
     * One shared instance is enough because the verifier holds no state.
     */
    public static final MuteSwitchStateVerifier MUTE_SWITCH_STATE_VERIFIER = new MuteSwitchStateVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        return BidToken$ClientBidTokenComponents$AudioInfo$MuteSwitchState.forNumber(i) != null;
    }
}
