/*
 * Models a single required items list for kotlinx.serialization, encoded as an ArrayList of
 * NetworkInfoSignal values; decoding goes through the mask constructor, and direct building goes
 * through the list constructor.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class ItemList2 {
    @NotNull
    public static final ItemListCompanion Companion = new ItemListCompanion();
    public static final KSerializer[] serializers;
    public final List items;

    static {
        serializers = new KSerializer[]{new ArrayListSerializer(NetworkInfoSignal.serializer)};
    }

    public ItemList2(int seen1, List items) {
        // Bit 0 of seen1 marks items as decoded; if it is clear, the missing-field error path runs
        // and the constructor never returns normally.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ItemList2Serializer.descriptor, seen1, 1);
            throw null;
        }
        this.items = items;
    }

    public ItemList2(ArrayList items) {
        this.items = items;
    }
}
