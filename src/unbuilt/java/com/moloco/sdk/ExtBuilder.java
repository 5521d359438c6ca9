/*
 * Builder that sets a single long value on a DeviceInteractionBuilder message, calling copyOnWrite
 * first so messages built earlier keep their old value.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setValue(long value) {
        copyOnWrite();
        DeviceInteractionBuilder.setValue((DeviceInteractionBuilder) this.instance, value);
    }

    public ExtBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
