/*
 * Fills defaults for transformBy, then performs the call on the scope. The defaults are a factor
 * of 1.0, a zero Offset and 0.0.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

public abstract class TransformScopeDefaults {
    // Fills in the arguments whose bits are set in the mask with their defaults.
    public static void transformBy$default(TransformScope transformScope, float f, long j, float f2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformBy-d-4ec7I");
        }
        // Each of the three low mask bits controls one argument; for example, mask 5 (bits 1 and
        // 4) sets f to 1.0 and f2 to 0.0 but keeps the caller's j.
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        if ((i & 2) != 0) {
            j = Offset.Companion.getZero_F1C5BW0();
        }
        if ((i & 4) != 0) {
            f2 = 0.0f;
        }
        transformScope.transformBy_d_4ec7I(f, j, f2);
    }
}
