/*
 * Immutable value pair of available and total byte counts, with value-based equality, hashing and
 * a readable string form.
 */
package com.moloco.sdk.internal.utils;

public final class StorageInfo {
    /**
     * Amount of available bytes.
     */
    public final long availableBytes;

    /**
     * Total amount of bytes.
     */
    public final long totalBytes;

    public StorageInfo(long availableBytes, long totalBytes) {
        this.availableBytes = availableBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StorageInfo)) return false;

        StorageInfo rhs = (StorageInfo) other;
        // Both counts must match for equality, the same two fields hashCode mixes, so equal
        // instances always hash alike.
        if (this.availableBytes != rhs.availableBytes) return false;
        if (this.totalBytes != rhs.totalBytes) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 * hash(available) + hash(total); for available 1 and total 2 that gives 31 +
        // 2 = 33.
        int hash = Long.hashCode(this.availableBytes) * 31;
        hash = hash + Long.hashCode(this.totalBytes);
        return hash;
    }

    @Override
    public String toString() {
        return "StorageInfo(availableBytes=" + availableBytes +
                ", totalBytes=" + totalBytes + ")";
    }
}
