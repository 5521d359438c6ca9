/*
 * Protobuf-lite builder with three setters for a label, a count and a list of items. Each one
 * calls copyOnWrite, then forwards the builder's instance, cast to ListFieldsMessage, to the
 * matching static setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class ListFieldsBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {

    /**
     * These setters return void, so calls on one builder cannot be chained.
     */
    public final void setLabel(String str) {
        copyOnWrite();
        ListFieldsMessage.setLabel((ListFieldsMessage) this.instance, str);
    }

    public final void setCount(int i) {
        copyOnWrite();
        ListFieldsMessage.setCount((ListFieldsMessage) this.instance, i);
    }

    public final void setItems(List list) {
        copyOnWrite();
        ListFieldsMessage.setItems((ListFieldsMessage) this.instance, list);
    }

    /**
     * The passed message becomes the instance the setters cast; if it is not a ListFieldsMessage,
     * the first setter call throws ClassCastException.
     */
    public ListFieldsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
