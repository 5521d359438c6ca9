/*
 * Holds an immutable pair of byte counts for a download, with equality and hashing over both
 * fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

/**
 * Download progress snapshot.
 */
public final class AdRequest2 {

    public final long bytesDownloaded;
    public final long totalBytes;

    public AdRequest2(long bytesDownloaded, long totalBytes) {
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false rather than throwing.
        if (!(other instanceof AdRequest2)) return false;
        
        AdRequest2 otherProgress = (AdRequest2) other;
        if (this.bytesDownloaded != otherProgress.bytesDownloaded) return false;
        if (this.totalBytes != otherProgress.totalBytes) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both counts with the usual 31 multiplier, so snapshots that pass equals always
        // hash alike; for (0, 0) this gives 0 * 31 + 0 = 0.
        int result = Long.hashCode(bytesDownloaded);
        return result * 31 + Long.hashCode(totalBytes);
    }

    @Override
    public final String toString() {
        return "Progress(bytesDownloaded=" + bytesDownloaded
                + ", totalBytes=" + totalBytes + ")";
    }
}
