/*
 * Layout description holding a position, an offset, a size and a child list. All are set once, and
 * the list is stored as given.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

import java.util.List;

public final class LayoutInfo extends ServiceBase {
    public final List children;
    public final DpPosition offset;
    public final DpPosition position;
    public final DpSize2 size;

    public LayoutInfo(DpPosition dpPosition, DpPosition dpPosition2, DpSize2 dpSize2, List list) {
        this.position = dpPosition;
        this.offset = dpPosition2;
        this.size = dpSize2;
        this.children = list;
    }
}
