/*
 * Builder that fills a battery message held in instance with a level, a charging flag and a status
 * enum, each setter copying on write and then passing the value to BatteryInfo.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setLevel(int i) {
        // Each setter copies before writing, so the setters may be called in any order.
        copyOnWrite();
        BatteryInfo.setLevel((BatteryInfo) this.instance, i);
    }

    public final void setCharging(boolean z) {
        copyOnWrite();
        BatteryInfo.setCharging((BatteryInfo) this.instance, z);
    }

    public final void setStatus(BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus value) {
        copyOnWrite();
        BatteryInfo.setStatus((BatteryInfo) this.instance, value);
    }

    public BatteryInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
