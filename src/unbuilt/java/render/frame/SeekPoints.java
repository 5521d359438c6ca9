/*
 * Groups three timestamps with a SeekMap that each constructor call creates anew, so each instance
 * has its own map; ZERO is one shared instance.
 */
package render.frame;

import app.gesture.SeekMap;

public final class SeekPoints {
    public static final SeekPoints ZERO;

    public final long firstTimestamp;

    public final long secondTimestamp;

    public final long thirdTimestamp;
    public final SeekMap seekPoints;

    static {
        // marks every timestamp as unset
        long j = -9223372036854775807L;
        ZERO = new SeekPoints(j, j, j);
    }

    public SeekPoints(long j, long j2, long j3) {
        this.firstTimestamp = j;
        this.secondTimestamp = j2;
        this.thirdTimestamp = j3;
        this.seekPoints = new SeekMap();
    }
}
