/*
 * Tells the protobuf runtime whether a number names a known battery status.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class BatteryStatusVerifier implements Internal.EnumVerifier {
    public static final BatteryStatusVerifier BATTERY_STATUS_VERIFIER = new BatteryStatusVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        // forNumber returns null for a number with no constant, so such numbers report false.
        return BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus.forNumber(i) != null;
    }
}
