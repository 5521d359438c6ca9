/*
 * Holds device details sent with analytics events and rebuilds them from serialized data. The
 * deserialization constructor first checks the seen bitmask for the four required elements, then
 * copies each optional field only when its bit is set.
 */
package ads.analytics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdDeviceInfo extends TrackEventImpl {

    public final String bundleId;

    public final Boolean isTablet;

    public final int buildNumber;

    public final String brand;

    public final String manufacturer;

    public final String deviceModel;

    public final String osVersion;

    public final int apiLevel;

    /**
     * Deserialization constructor; brand, apiLevel, buildNumber and osVersion are required.
     */
    public AdDeviceInfo(int seen, String brand, int apiLevel, int buildNumber, String osVersion, Boolean isTablet, String deviceModel, String manufacturer, String bundleId) {
        super();
        // the first four elements are required
        if (15 != (seen & 0xf)) {
            // For example, seen 0x1d has bit 0x2 clear, so apiLevel is reported missing and no
            // field is assigned.
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdDeviceInfoSerializer.descriptor, seen, 15);
            throw null;
        }
        this.brand = brand;
        // apiLevel and buildNumber are primitive ints, so they cannot fall back to null and must
        // be present.
        this.apiLevel = apiLevel;
        this.buildNumber = buildNumber;
        this.osVersion = osVersion;
        // Optional trailing fields default to null when their bit in seen is clear.
        if ((seen & 16) == 0) {
            this.isTablet = null;
        } else {
            this.isTablet = isTablet;
        }
        if ((seen & 32) == 0) {
            this.deviceModel = null;
        } else {
            this.deviceModel = deviceModel;
        }
        if ((seen & 64) == 0) {
            this.manufacturer = null;
        } else {
            this.manufacturer = manufacturer;
        }
        // For example, seen 0x8f keeps bundleId but leaves isTablet, deviceModel and manufacturer
        // null.
        if ((seen & 128) == 0) {
            this.bundleId = null;
            return;
        }
        this.bundleId = bundleId;
    }
}
