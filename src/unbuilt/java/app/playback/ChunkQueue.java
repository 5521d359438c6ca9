/*
 * Keeps a growable array of ByteChunk slots that are trimmed when the maximum size shrinks.
 * setMaxSize records the new limit and calls trimToSize only when the limit goes down. Both
 * methods are synchronized, so they share the fields under the object's lock.
 */
package app.playback;

import java.util.Arrays;

import app.util.MathUtils;

public final class ChunkQueue {

    public final int capacity;
    public final boolean allowTrim;

    public int maxSize;
    public int readIndex;
    public int allocatedCount;

    public ByteChunk[] chunks;

    public ChunkQueue() {
        this.allowTrim = true;
        this.capacity = 65536;
        this.allocatedCount = 0;
        this.chunks = new ByteChunk[100];
    }

    // Drops cached chunks beyond what the current max size still needs.
    public final synchronized void trimToSize() {
        // Slots still needed are the count from MathUtils.ceilDivide(maxSize, capacity) less
        // readIndex, clamped at zero. For example, a count of 4 with readIndex 1 gives 3.
        int wrappedSize = Math.max(0, MathUtils.ceilDivide(maxSize, capacity) - readIndex);
        int removeCount = allocatedCount - wrappedSize;

        if (removeCount <= 0) {
            return;
        }

        // With wrappedSize 3 and allocatedCount 5, slots 3 and 4 are nulled and allocatedCount
        // becomes 3.
        Arrays.fill(chunks, wrappedSize, allocatedCount, null);
        allocatedCount = wrappedSize;
    }

    public final synchronized void setMaxSize(int newMaxSize) {
        // The comparison must run before maxSize is overwritten, or it would always be false.
        boolean shrinking = newMaxSize < maxSize;
        maxSize = newMaxSize;
        if (shrinking) {
            trimToSize();
        }
    }
}
