/*
 * Protobuf-lite builder for TextFieldsMessage with eight setters, seven taking strings and one a
 * double. Each setter first calls copyOnWrite, so a built message is copied before the change
 * rather than modified. It then passes the builder's instance, cast to TextFieldsMessage, and the
 * value to that class's matching static setter. The setters return void and cannot be chained.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextFieldsBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

    public final void setPrimaryText(String str) {
        copyOnWrite();
        TextFieldsMessage.setPrimaryText((TextFieldsMessage) this.instance, str);
    }

    public final void setSecondaryText(String str) {
        copyOnWrite();
        TextFieldsMessage.setSecondaryText((TextFieldsMessage) this.instance, str);
    }

    /**
     * The only numeric field; the double is forwarded unchanged, and this builder applies no range
     * check.
     */
    public final void setAmount(double d) {
        copyOnWrite();
        TextFieldsMessage.setAmount((TextFieldsMessage) this.instance, d);
    }

    public final void setTertiaryText(String str) {
        copyOnWrite();
        TextFieldsMessage.setTertiaryText((TextFieldsMessage) this.instance, str);
    }

    public final void setQuaternaryText(String str) {
        copyOnWrite();
        TextFieldsMessage.setQuaternaryText((TextFieldsMessage) this.instance, str);
    }

    public final void setQuinaryText(String str) {
        copyOnWrite();
        TextFieldsMessage.setQuinaryText((TextFieldsMessage) this.instance, str);
    }

    public final void setSenaryText(String str) {
        copyOnWrite();
        TextFieldsMessage.setSenaryText((TextFieldsMessage) this.instance, str);
    }

    public final void setSeptenaryText(String str) {
        copyOnWrite();
        TextFieldsMessage.setSeptenaryText((TextFieldsMessage) this.instance, str);
    }

    /**
     * The given message becomes the instance that every setter casts and mutates after
     * copyOnWrite.
     */
    public TextFieldsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
