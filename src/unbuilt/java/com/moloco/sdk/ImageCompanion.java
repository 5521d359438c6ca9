/*
 * Builder for Image2 messages whose two setters copy ByteString values into the wrapped instance.
 */
package com.moloco.sdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImageCompanion extends GeneratedMessageLite.Builder<Image2, ImageCompanion> implements MessageLiteOrBuilder {
    public ImageCompanion(GeneratedMessageLite lite) {
        super((Image2) lite);
    }

    public final void setType(ByteString value) {
        // copyOnWrite copies the instance if it was already built, so the change never alters a
        // previously built Image2.
        copyOnWrite();
        Image2.type((Image2) this.instance, value);
    }

    public final void setTokenBytes(ByteString value) {
        // The same copy-before-write step precedes this setter, keeping built messages unchanged.
        copyOnWrite();
        Image2.setTokenBytes((Image2) this.instance, value);
    }
}
