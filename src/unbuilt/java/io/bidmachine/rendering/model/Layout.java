/*
 * Immutable grid description holding a span count, a header wrapper, a maximum count, row, column,
 * cell and item lists, and attribute, style and event maps. The constructor stores references
 * without copying or validating them.
 */
package io.bidmachine.rendering.model;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Layout {
    public final int spanCount;
    public final ElementWrapper header;
    /**
     * Boxed Integer, so null can be stored as a value distinct from any numeric limit.
     */
    public final Integer maxCount;
    public final List rows;
    public final List columns;
    public final List cells;
    public final Map attributes;
    public final Map styles;
    /**
     * Filled from an EnumMap, so iteration follows the declaration order of the enum keys.
     */
    public final Map events;
    public final List items;

    public Layout(int spanCount, ElementWrapper elementWrapper, Integer maxCount, ArrayList rows, ArrayList columns, ArrayList cells, HashMap attributes, HashMap styles, EnumMap events, ArrayList items) {
        this.spanCount = spanCount;
        this.header = elementWrapper;
        this.maxCount = maxCount;
        this.rows = rows;
        this.columns = columns;
        this.cells = cells;
        this.attributes = attributes;
        this.styles = styles;
        this.events = events;
        this.items = items;
    }
}
