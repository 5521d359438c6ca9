/*
 * Builder for a SessionInfo message with setters for an enabled flag, LongA and LongB, each
 * copying before delegating to SessionInfo's static setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SessionInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setEnabled(boolean z) {
        // The copy keeps any message already built from this builder unchanged.
        copyOnWrite();
        SessionInfo.setEnabled((SessionInfo) this.instance, z);
    }

    public final void setLongA(long j) {
        copyOnWrite();
        SessionInfo.setLongA((SessionInfo) this.instance, j);
    }

    public final void setLongB(long j) {
        copyOnWrite();
        SessionInfo.setLongB((SessionInfo) this.instance, j);
    }
}
