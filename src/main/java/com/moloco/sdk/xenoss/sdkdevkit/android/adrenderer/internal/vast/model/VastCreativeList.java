/*
 * Pairs a raw List of items with a String label, storing both exactly as passed, with no copying
 * or null checks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class VastCreativeList {
    public final List items;
    public final String label;

    public VastCreativeList(List list, String str) {
        this.items = list;
        this.label = str;
    }
}
