/*
 * Default-argument bridge for calculateRecommendedTimeoutMillis. A non-null marker throws, and
 * mask bits 2, 4 and 8 reset the icon, text and control flags to false before forwarding. For
 * example, mask 14 forwards (timeout, false, false, false).
 */
package androidx.compose.ui.platform;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AccessibilityManager manager, long originalTimeoutMillis, boolean containsIcons, boolean containsText, boolean containsControls, int mask, Object marker) {
        if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: calculateRecommendedTimeoutMillis");
        boolean icons = (mask & 2) != 0 ? false : containsIcons;
        boolean text = (mask & 4) != 0 ? false : containsText;
        boolean controls = (mask & 8) != 0 ? false : containsControls;
        return manager.calculateRecommendedTimeoutMillis(originalTimeoutMillis, icons, text, controls);
    }
}
