/*
 * Mutable holder for an ad's orientation settings, whose toString shows forceOrientation as a
 * name.
 */
package app.gesture2;

public final class MraidOrientationProperties {
    public boolean allowOrientationChange;
    public int forceOrientation;

    @Override
    public final String toString() {
        StringBuilder append =
                new StringBuilder("MRAIDOrientationProperties{allowOrientationChange=")
                        .append(this.allowOrientationChange)
                        .append(", forceOrientation=");
        int i = this.forceOrientation;
        // Codes 0, 1 and 2 print as portrait, landscape and none, and any other code prints as
        // error.
        return androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(
                append,
                i != 0 ? i != 1 ? i != 2 ? "error" : "none" : "landscape" : "portrait",
                '}');
    }
}
