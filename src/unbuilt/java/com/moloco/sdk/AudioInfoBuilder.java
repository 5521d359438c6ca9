/*
 * Builder that sets a name and an enabled flag on the wrapped NetworkInfoBuilder message through
 * that class's static setters.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AudioInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setName(String value) {
        // Copies instance first if it is shared, so earlier built messages keep their values.
        copyOnWrite();
        NetworkInfoBuilder.setName((NetworkInfoBuilder) this.instance, value);
    }

    public final void setEnabled(boolean z) {
        copyOnWrite();
        NetworkInfoBuilder.setEnabled((NetworkInfoBuilder) this.instance, z);
    }

    public AudioInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
