/*
 * Holds one click record of integer, long, ViewRect and String values, built either directly or by
 * ClickCoordinateSerializer through the mask-taking constructor. When decoding, the required
 * elements must all be present, while t, e, ct and ucd fall back to null, null, false and -1 when
 * absent; only ct and ucd can change after construction.
 */
package ads.analytics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ClickCoordinate {
    public final int x0;
    public final int y0;
    public final int x;
    public final int y;
    public final long d;
    public final ViewRect r;
    public final ViewRect t;
    public final int sw;
    public final int sh;
    public final String e;
    public boolean ct;
    public long ucd;

    // seen holds one bit per element that was present in the decoded input
    public ClickCoordinate(int seen, int x0, int y0, int x, int y, long d, ViewRect r, ViewRect t, int sw, int sh,
            String e, boolean ct, long ucd) {
        // 447 (0x1bf) sets bits 0 to 5, 7 and 8, which are the descriptor elements not marked
        // optional; for example, a mask without bit 7 (sw) fails here and the missing-field helper
        // throws, and `throw null` only runs if that helper returns.
        if (447 != (seen & 0x1bf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 447, ClickCoordinateSerializer.descriptor);
            throw null;
        }
        this.x0 = x0;
        this.y0 = y0;
        this.x = x;
        this.y = y;
        this.d = d;
        this.r = r;
        if ((seen & 0x40) == 0) {
            this.t = null;
        } else {
            this.t = t;
        }
        this.sw = sw;
        this.sh = sh;
        if ((seen & 0x200) == 0) {
            this.e = null;
        } else {
            this.e = e;
        }
        this.ct = (seen & 0x400) == 0 ? false : ct;
        this.ucd = (seen & 0x800) == 0 ? -1L : ucd;
    }

    public ClickCoordinate(int x0, int y0, int x, int y, long d, ViewRect r, ViewRect t, int sw, int sh, String e) {
        this.x0 = x0;
        this.y0 = y0;
        this.x = x;
        this.y = y;
        this.d = d;
        this.r = r;
        this.t = t;
        this.sw = sw;
        this.sh = sh;
        this.e = e;
        this.ct = false;
        this.ucd = -1L;
    }
}
