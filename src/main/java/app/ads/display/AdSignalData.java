/*
 * Holds five public final values for one ad, all fixed at construction. The constructor takes
 * source before count, which is the reverse of the field order, so callers passing arguments by
 * position must follow the parameter list.
 */
package app.ads.display;

/**
 * Immutable set of values describing a single ad.
 */
public final class AdSignalData {

    public final String token;
    public final String requestId;
    public final String payload;

    public final Integer count;
    public final String source;

    public AdSignalData(
            final String token,
            final String requestId,
            final String payload,
            final String source,
            final Integer count) {
        this.token = token;
        this.requestId = requestId;
        this.payload = payload;

        this.source = source;
        this.count = count;
    }
}
