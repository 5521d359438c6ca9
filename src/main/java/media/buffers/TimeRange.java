package media.buffers;

/** Represents a time range. */
@SuppressWarnings("unused")
public final class TimeRange {

    /** A time range that is unset. */
    @SuppressWarnings("StaticAssignmentOfConstructedObject")
    public static final TimeRange UNSET_RANGE = new TimeRange(-9223372036854775807L, -9223372036854775807L);

    /**
     * Both bounds equal the same sentinel in UNSET_RANGE; no ordering between start and end is
     * enforced.
     */
    public final long startUs;
    public final long endUs;

    public TimeRange(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
