package ads.analytics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ViewRect {
    public final int l;
    public final int t;
    public final int r;
    public final int b;

    public ViewRect(int l, int t, int r, int b) {
        this.l = l;
        this.t = t;
        this.r = r;
        this.b = b;
    }

    // Used by the serializer; seen has one bit per decoded field, all four are required.
    public ViewRect(int seen, int l, int t, int r, int b) {
        // 0xf covers the four field bits, so every coordinate must have been decoded.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ViewRectSerializer.descriptor);
            // If the reporting call returns, this throw still stops construction.
            throw null;
        }
        this.l = l;
        this.t = t;
        this.r = r;
        this.b = b;
    }
}
