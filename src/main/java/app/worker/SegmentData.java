/*
 * Holds one segment's values in public final fields, each set once by the constructor; the class
 * has no behaviour of its own.
 */
package app.worker;

import com.google.common.collect.ImmutableList;

public final class SegmentData
{
    public final int kind;
    public final int start;
    public final int end;
    public final int step;
    public final int limit;
    public final ImmutableList entries;
    public final int[] levels;
    public final int flags;

    /**
     * Parameters put flags and levels right after kind, ahead of start, so callers must follow
     * this order rather than the field order.
     */
    public SegmentData(int kind, int flags, int[] levels, int start, int end, int step, int limit, ImmutableList entries)
    {
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.step = step;
        this.limit = limit;
        this.entries = entries;
        this.levels = levels;
        this.flags = flags;
    }
}
