package webkit.bridge;

import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import kotlin.Result;

public abstract class BridgeUtils {
    /**
     * Subtracts origin before scaling: value 5, origin 2, scale 3, offset 1 gives 10.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    // Wraps the error in a failed Result; the boxed result is not delivered anywhere.
    public static void failWith(AndroidWebKitError androidWebKitError) {
        Result.box_impl(Result.constructor_impl(new Result.Failure(androidWebKitError)));
    }
}
