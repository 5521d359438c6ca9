/*
 * Builder whose one added operation calls AdInteractionBuilder.clear on the message it wraps.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdInteractionExtBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AdInteractionExtBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void clearData() {
        // copyOnWrite runs first, so messages already built from this builder stay unchanged.
        copyOnWrite();
        AdInteractionBuilder.clear((AdInteractionBuilder) this.instance);
    }
}
