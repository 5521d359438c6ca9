/*
 * Builder that sets volume and mute-switch state on the wrapped message in instance, passing each
 * write to static setters on AudioInfo2.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AudioInfo extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setVolume(int i) {
        // Runs before the write so that a message already returned by build() stays unchanged.
        copyOnWrite();
        AudioInfo2.setVolume((AudioInfo2) this.instance, i);
    }

    public final void setMuteSwitchState(BidToken$ClientBidTokenComponents$AudioInfo$MuteSwitchState value) {
        copyOnWrite();
        AudioInfo2.setMuteSwitchState((AudioInfo2) this.instance, value);
    }

    public AudioInfo(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
