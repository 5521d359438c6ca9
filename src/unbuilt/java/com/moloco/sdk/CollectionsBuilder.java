/*
 * Protobuf-lite builder whose setters each call copyOnWrite, then hand the builder's instance,
 * cast to CollectionsMessage, and the list to that class's static setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class CollectionsBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {

    /**
     * copyOnWrite runs first so that an already built message is copied before the change instead
     * of being altered in place.
     */
    public final void setEntries(ArrayList arrayList) {
        copyOnWrite();
        CollectionsMessage.setEntries((CollectionsMessage) this.instance, arrayList);
    }

    public final void setExtras(ArrayList arrayList) {
        copyOnWrite();
        CollectionsMessage.setExtras((CollectionsMessage) this.instance, arrayList);
    }

    public CollectionsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
