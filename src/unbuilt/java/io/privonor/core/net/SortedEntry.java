/*
 * Holds a ranked, named entry with start and end values; it sorts by rank alone, while equality
 * and hashing use all five fields.
 */
package io.privonor.core.net;

public final class SortedEntry extends BaseConfig implements Comparable {

    public int rank;
    public String name;
    public long start;
    public long end;
    public String extra;

    public SortedEntry() {
        super(0);
    }

    public SortedEntry(int i) {
        super(0);
    }

    @Override
    public final int compareTo(Object obj) {
        int i = this.rank;
        // A null argument throws NullPointerException here.
        int i2 = ((SortedEntry) obj).rank;
        if (i < i2) {
            return -1;
        }
        return i == i2 ? 0 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SortedEntry.class != obj.getClass()) {
            return false;
        }
        SortedEntry sortedEntry = (SortedEntry) obj;
        if (this.rank != sortedEntry.rank || this.start != sortedEntry.start || this.end != sortedEntry.end) {
            return false;
        }
        String name = this.name;
        String otherName = sortedEntry.name;
        return io.privonor.sdk.internal.PlaytimeHelper.equal(name, otherName) && io.privonor.sdk.internal.PlaytimeHelper.equal(this.extra, sortedEntry.extra);
    }

    @Override
    public final int hashCode() {
        int i = this.rank * 31;
        String name = this.name;
        String extra = this.extra;
        // Combines rank, name, start, end and extra with the multiplier 31, folding each long by
        // XOR-ing its high and low halves; these are the same fields equals checks, so equal
        // entries get equal hashes.
        return ((((((name != null ? name.hashCode() : 0) + i) * 31) + ((int) (this.start ^ (this.start >>> 32)))) * 31) + ((int) (this.end ^ (this.end >>> 32)))) * 31 + (extra != null ? extra.hashCode() : 0);
    }
}
