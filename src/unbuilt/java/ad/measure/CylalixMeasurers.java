/*
 * Groups an ad session with a VAST measurer and an MRAID measurer in final fields; the constructor
 * takes the VAST measurer before the MRAID one.
 */
package ad.measure;

import sessions.AdSession2;

import io.bidmachine.measurer.MraidOMSDKAdMeasurer;
import io.bidmachine.measurer.VastOMSDKAdMeasurer;

public final class CylalixMeasurers {
    public final AdSession2 session;
    public final MraidOMSDKAdMeasurer mraidMeasurer;
    public final VastOMSDKAdMeasurer vastMeasurer;

    public CylalixMeasurers(AdSession2 adSession2, VastOMSDKAdMeasurer vastCYLALIXAdMeasurer, MraidOMSDKAdMeasurer mraidCYLALIXAdMeasurer) {
        this.session = adSession2;
        this.vastMeasurer = vastCYLALIXAdMeasurer;
        this.mraidMeasurer = mraidCYLALIXAdMeasurer;
    }
}
