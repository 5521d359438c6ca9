/*
 * Builder that records visible, active and focused flags and a float scale on the message in
 * instance, through static setters on AudioInfoBuilderFactory.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientDeviceInfo extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setVisible(boolean z) {
        // Makes instance private before changing it, so a message returned earlier by build() is
        // not altered.
        copyOnWrite();
        AudioInfoBuilderFactory.setVisible((AudioInfoBuilderFactory) this.instance, z);
    }

    public final void setScale(float f) {
        copyOnWrite();
        // No range check is done on the scale here.
        AudioInfoBuilderFactory.setScale((AudioInfoBuilderFactory) this.instance, f);
    }

    public final void setActive(boolean z) {
        copyOnWrite();
        AudioInfoBuilderFactory.setActive((AudioInfoBuilderFactory) this.instance, z);
    }

    public final void setFocused(boolean z) {
        copyOnWrite();
        AudioInfoBuilderFactory.setFocused((AudioInfoBuilderFactory) this.instance, z);
    }

    public ClientDeviceInfo(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
