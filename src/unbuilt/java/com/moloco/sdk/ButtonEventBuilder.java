/*
 * Builder for a message whose type, primary and secondary fields are filled through static setters
 * on ButtonTypeEventBuilder. Each setter first calls copyOnWrite, so the change goes to the
 * builder's own mutable copy and not to a message already built.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ButtonEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setType(UserIntent$UserAdInteractionExt$Button$Type type) {
        copyOnWrite();
        ButtonTypeEventBuilder.setType((ButtonTypeEventBuilder) this.instance, type);
    }

    public final void setPrimary(AttributeValueBuilder value) {
        copyOnWrite();
        ButtonTypeEventBuilder.setPrimary((ButtonTypeEventBuilder) this.instance, value);
    }

    public final void setSecondary(SecondaryAttributeValue value) {
        copyOnWrite();
        ButtonTypeEventBuilder.setSecondary((ButtonTypeEventBuilder) this.instance, value);
    }

    public ButtonEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
