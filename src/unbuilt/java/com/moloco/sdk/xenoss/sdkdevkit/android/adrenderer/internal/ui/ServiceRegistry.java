/*
 * Keeps MuteButtonState entries keyed by their key field, in insertion order, and returns them as
 * a list.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.MuteButtonState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ServiceRegistry implements ServiceRegistryContract {
    public final LinkedHashMap services = new LinkedHashMap();

    /**
     * Builds a new list of the values in insertion order, so changes to it do not touch the map.
     */
    public final ArrayList getServices() {
        Iterable list = MapsKt.toList(this.services);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add((MuteButtonState) ((Pair) it.next()).getSecond());
        }
        return arrayList;
    }

    public final void register(MuteButtonState serviceState) {
        // A repeated key replaces the stored state but keeps the position of its first
        // registration, as LinkedHashMap does.
        this.services.put(serviceState.key, serviceState);
    }
}
