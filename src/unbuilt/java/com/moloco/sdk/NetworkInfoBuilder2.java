/*
 * Builder for an AdInteractionNetwork message whose two setters each call copyOnWrite before
 * delegating to the message's static setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NetworkInfoBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NetworkInfoBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setConnectionType(UserIntent$UserAdInteractionExt$Network$ConnectionType userIntent$UserAdInteractionExt$Network$ConnectionType) {
        // Detaches from any message already built, so that message keeps its old connection type.
        copyOnWrite();
        AdInteractionNetwork.setConnectionType((AdInteractionNetwork) this.instance, userIntent$UserAdInteractionExt$Network$ConnectionType);
    }

    public final void setValue(String str) {
        // The same copy step comes before the value is written.
        copyOnWrite();
        AdInteractionNetwork.setValue((AdInteractionNetwork) this.instance, str);
    }
}
