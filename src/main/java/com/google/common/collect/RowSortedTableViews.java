/*
 * Static accessors that pass through the row map and row key set views of a row-sorted table.
 */
package com.google.common.collect;

import java.util.Map;
import java.util.Set;

public abstract class RowSortedTableViews {
    public static Map rowMapView(RowSortedTable table) {
        return table.rowMap();
    }

    public static Set rowKeySetView(RowSortedTable table) {
        return table.rowKeySet();
    }
}
