/*
 * Batches several input buffers into one larger input buffer. appendSample copies each sample's
 * bytes onto this buffer's data. It keeps the first sample's time and flag 1, and the last
 * sample's time in timeUs. clear resets the count so a new batch can start.
 */
package render.frame;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import media.InputBuffer;
import util.Logger2;

public final class SampleBuffer extends InputBuffer {

    public int maxSampleCount;
    public int sampleCount;
    public long timeUs;

    public SampleBuffer(int i) {
        super(i);
    }

    public final boolean hasSamples() {
        return this.sampleCount > 0;
    }

    public final boolean appendSample(InputBuffer buffer) {
        Logger2.check(!buffer.hasFlag(1073741824));
        Logger2.check(!buffer.hasFlag(268435456));
        Logger2.check(!buffer.hasFlag(4));
        // The count and size limits apply only from the second sample, so the first is always
        // taken whatever its size. For example, position 3000000 plus 100000 remaining gives
        // 3100000, which is over 3072000, so the sample is refused.
        if (hasSamples()) {
            if (this.sampleCount >= this.maxSampleCount) {
                return false;
            }
            // Stop batching once the combined data would exceed the size limit.
            Buffer incoming = buffer.data;
            if (incoming != null) {
                Buffer current = this.data;
                if (current != null && current.position() + incoming.remaining() > 3072000) {
                    return false;
                }
            }
        }
        if (this.sampleCount++ == 0) {
            this.sampleTimeUs = buffer.sampleTimeUs;
            if (buffer.hasFlag(1)) {
                this.flags = 1;
            }
        }
        // ByteBuffer.put advances this buffer's position by the copied bytes, and that position is
        // what the size check measures on the next append.
        ByteBuffer byteBuffer = buffer.data;
        if (byteBuffer != null) {
            ensureSpaceForWrite(byteBuffer.remaining());
            this.data.put(byteBuffer);
        }
        this.timeUs = buffer.sampleTimeUs;
        return true;
    }

    @Override
    public final void clear() {
        super.clear();
        this.sampleCount = 0;
    }
}
