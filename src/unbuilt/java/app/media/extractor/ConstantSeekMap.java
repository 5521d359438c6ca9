/*
 * Implements a seek map that always claims to be seekable, reports one fixed negative duration,
 * and sends every seek to byte offset zero.
 */
package app.media.extractor;

public final class ConstantSeekMap implements SeekMap {
    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // Start and end point share one object, so any requested time resolves to offset zero at
        // exactly that time.
        SeekPoint seekPoint = new SeekPoint(timeUs, 0L);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
