package io.bidmachine.util.file;

public final class StorageSpaceStat {

    public final long totalBytes;

    public final long availableBytes;

    public final double usedRatio;

    public final double freeRatio;

    public StorageSpaceStat(long totalBytes, long availableBytes) {
        this.totalBytes = totalBytes;
        this.availableBytes = availableBytes;
        // A zero total gives 0.0 here and 1.0 for freeRatio instead of dividing by zero.
        this.usedRatio = totalBytes == 0L ? 0.0 : ((double) (totalBytes - availableBytes) / (double) totalBytes);
        this.freeRatio = 1.0 - usedRatio;
    }

    /**
     * The ratios are derived from the two counts, so comparing the counts is enough.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StorageSpaceStat)) {
            return false;
        }
        StorageSpaceStat other = (StorageSpaceStat) o;
        if (totalBytes != other.totalBytes) {
            return false;
        }
        return availableBytes == other.availableBytes;
    }

    @Override
    public final int hashCode() {
        // 31 × hash(total) + hash(available), matching the fields equals compares.
        int result = Long.hashCode(totalBytes) * 31;
        return Long.hashCode(availableBytes) + result;
    }

    @Override
    public final String toString() {
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(new StringBuilder("StorageSpaceStat(totalBytes=")
                .append(totalBytes).append(", availableBytes="),
                availableBytes, ')');
    }
}
