/*
 * Builder for a ButtonInteractionBuilder message with four attribute fields and an item list, each
 * set through that class's static setters. Every setter calls copyOnWrite before writing, so the
 * change lands on the builder's own mutable instance.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class InteractionExtBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setPrimary(AttributeValueBuilder value) {
        copyOnWrite();
        ButtonInteractionBuilder.setPrimary((ButtonInteractionBuilder) this.instance, value);
    }

    public final void setSecondary(SecondaryAttributeValue value) {
        copyOnWrite();
        ButtonInteractionBuilder.setSecondary((ButtonInteractionBuilder) this.instance, value);
    }

    public final void setTertiary(AttributeValueBuilder value) {
        copyOnWrite();
        ButtonInteractionBuilder.setTertiary((ButtonInteractionBuilder) this.instance, value);
    }

    public final void setQuaternary(SecondaryAttributeValue value) {
        copyOnWrite();
        ButtonInteractionBuilder.setQuaternary((ButtonInteractionBuilder) this.instance, value);
    }

    /**
     * The list is passed to ButtonInteractionBuilder.setItems as it is, and its element type is
     * not checked here.
     */
    public final void setItems(ArrayList arrayList) {
        copyOnWrite();
        ButtonInteractionBuilder.setItems((ButtonInteractionBuilder) this.instance, arrayList);
    }

    /**
     * defaultInstance must be a ButtonInteractionBuilder, since every setter casts instance to
     * that type.
     */
    public InteractionExtBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
