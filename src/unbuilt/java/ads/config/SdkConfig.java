/*
 * Holds a request payload of version, settings, app, device, user and source. The seen-mask
 * constructor serves deserialization. It requires bits 4, 8, 16 and 32. When bit 1 or bit 2 is
 * absent, it falls back to version "2.14.0" or to settings from SettingsJson. The other
 * constructor always applies both defaults.
 */
package ads.config;

import ads.data.AppObject;
import ads.data.Device;
import ads.data.Source2;
import ads.data.User;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SdkConfig {
    public static final SdkConfigCompanion INSTANCE = new SdkConfigCompanion();
    public final String version;
    public final String settings;
    public final AppObject app;
    public final Device device;
    public final User user;
    public final Source2 source;

    public SdkConfig(int seen, String version, String settings, AppObject app, Device device, User user, Source2 source) {
        // app, device, user and source (bits 2..5) are required
        if (60 != (seen & 60)) {
            // Missing required bits are reported against PostBodySerializer's descriptor; for
            // example, seen 28 has bits 4, 8 and 16 but lacks 32, the source.
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PostBodySerializer.INSTANCE.getDescriptor(), seen, 60);
            throw null;
        }
        // For example, seen 61 keeps the passed version but takes settings from SettingsJson,
        // because bit 2 is clear.
        this.version = (seen & 1) == 0 ? "2.14.0" : version;
        if ((seen & 2) == 0) {
            this.settings = SettingsJson.getJson();
        } else {
            this.settings = settings;
        }
        this.app = app;
        this.device = device;
        this.user = user;
        this.source = source;
    }

    public SdkConfig(AppObject app2, Device device2, User user2, Source2 source2) {
        String json = SettingsJson.getJson();
        this.version = "2.14.0";
        this.settings = json;
        this.app = app2;
        this.device = device2;
        this.user = user2;
        this.source = source2;
    }
}
