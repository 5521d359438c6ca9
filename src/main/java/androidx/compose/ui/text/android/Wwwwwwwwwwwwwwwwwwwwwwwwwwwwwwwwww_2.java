/*
 * Thin static wrappers over platform APIs, each making a single call with no shared state. Several
 * methods read credential-service request, response and exception objects out of an Intent under
 * fixed extra keys, using the typed lookup. Others return ordinals of ICU DateFormat.HourCycle
 * constants. The rest create line-break and editor-bounds builders or apply a line-break config to
 * a StaticLayout builder. For the Intent methods, the caller passes the expected class so the
 * typed getParcelableExtra overload can check the stored value against it.
 */
package androidx.compose.ui.text.android;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.text.StaticLayout;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * The key string must match the one the sender used exactly. A missing key or a stored value
     * that is not of type cls yields null.
     */
    public static Object Wwwww(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", cls);
    }

    public static Object Wwwwww(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", cls);
    }

    public static Object Wwwwwww(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST", cls);
    }

    public static Object Wwwwwwww(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", cls);
    }

    public static Object Wwwwwwwww(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", cls);
    }

    /**
     * Returns the constant's position in the HourCycle enum, not an hour count, so the value
     * follows the enum's declaration order.
     */
    public static int Wwwwwwwwwww() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static Object Wwwwwwwwwwww(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", cls);
    }

    public static int Wwwwwwwwwwwwww() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static Object Wwwwwwwwwwwwwww(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", cls);
    }

    public static int Wwwwwwwwwwwwwwwwwww() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    /**
     * Changes the builder in place, so the config only affects layouts built from this builder
     * after the call.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwww(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static Object Wwwwwwwwwwwwwwwwwwwwwwww(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", cls);
    }

    /**
     * Each call returns a new, unconfigured builder that the caller owns and fills before
     * building.
     */
    public static EditorBoundsInfo.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new EditorBoundsInfo.Builder();
    }

    public static LineBreakConfig.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new LineBreakConfig.Builder();
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }
}
