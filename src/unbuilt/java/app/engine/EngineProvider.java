/*
 * Chooses one Engine when the class initializes and publishes it in the static engine field. The
 * instance comes from EngineSource.lookup() when that returns a source, or else from a new
 * BidMachineLogger(13).
 */
package app.engine;

import f3.Engine;
import app.gesture2.BidMachineLogger;
import s0.DeviceInfo;

public abstract class EngineProvider {

    public static Engine engine;

    static {
        Engine selected;

        org.slf4j.helpers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 source = EngineSource.lookup();
        if (source != null) {
            // The source's kind decides which implementation its payload holds
            switch (source.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                case 0:
                    selected = (BidMachineLogger) source.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    break;
                default:
                    // Every kind other than 0 lands here. A payload of any other type throws
                    // ClassCastException, which fails class initialization.
                    selected = (io.ktor.http.cio.internals.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) source.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    break;
            }
        } else {
            // No source available: fall back to a default instance
            DeviceInfo.init();
            DeviceInfo.init();
            selected = new BidMachineLogger(13);
        }

        engine = selected;
    }
}
