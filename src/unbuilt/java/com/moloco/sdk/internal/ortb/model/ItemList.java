/*
 * Holds a serializable list of ActivityLifecycleObserver items. A static array keeps one
 * serializer per field, so the list is encoded by ArrayListSerializer wrapping the element
 * serializer. Two constructors fill the same field: the decoding one checks a seen-field mask
 * first, the other takes an ArrayList directly.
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
public final class ItemList {
    @NotNull
    public static final ItemListCompanion Companion = new ItemListCompanion();
    /**
     * Index 0 matches the items field; wrapping the element serializer lets the whole list be
     * handled.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new ArrayListSerializer(ActivityLifecycleObserver.serializer)};
    public final List<ActivityLifecycleObserver> items;

    // Used by the generated serializer; bit 0 of the mask marks the required list.
    public ItemList(int seenMask, List<ActivityLifecycleObserver> list) {
        // Example: mask 0 gives 0 & 1 = 0, so the list is never stored; masks 1 or 3 pass.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ItemListSerializer.descriptor, seenMask,
                    1);
            throw null;
        }
        this.items = list;
    }

    /**
     * Stores the given reference with no mask check.
     */
    public ItemList(ArrayList<ActivityLifecycleObserver> list) {
        super();
        this.items = list;
    }

}
