/*
 * Returns the multimap behind a filtered set multimap, before filtering.
 */
package com.google.common.collect;

public abstract class FilteredMultimapViews {
    public static Multimap unfilteredView(FilteredSetMultimap fsm) {
        return fsm.unfiltered();
    }
}
