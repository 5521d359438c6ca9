/*
 * Immutable grouping of a cache type with a linked list of elements, a placement, a layout, an
 * orientation and a header wrapper. The constructor keeps references to what it receives rather
 * than copies, so a later change to the list made through another reference is visible through
 * this object.
 */
package io.bidmachine.rendering.model;

import java.util.HashMap;
import java.util.LinkedList;

public final class Cache {
    public final CacheType cacheType;
    public final LinkedList elements;
    public final Placement2 placement;
    public final Layout layout;
    public final Orientation orientation;
    public final ElementWrapper header;

    public Cache(CacheType cacheType, LinkedList linkedList, Placement2 placement, Layout layout, Orientation orientation, ElementWrapper header, HashMap properties) {
        this.cacheType = cacheType;
        this.elements = linkedList;
        this.placement = placement;
        this.layout = layout;
        this.orientation = orientation;
        this.header = header;
    }
}
