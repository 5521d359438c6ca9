/*
 * Records an SDK initialisation analytics event holding a request type, a width and a height, plus
 * strings taken from the static WebViewSupport.pluginInstance. The direct constructor tags the
 * event SDK_INITIALIZE and fills the four strings from that plugin, or null when none is set. The
 * bitmask constructor requires the three ints and repeats the plugin lookup for any string field
 * that was absent from the input. Because the lookups read shared static state, the resulting
 * strings depend on whether a plugin is set when the object is built.
 */
package ads.analytics;

import com.opera.ads.AdMediation;
import com.opera.ads.cache.AdEventTrigger;
import ads.config.WebViewSupport;

import io.ktor.client.plugins.api.HttpPluginApi;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdSdkInfo extends TrackEventImpl {
    public final int requestType;
    public final int width;
    public final int height;
    public final String mediationName;
    public final String pluginName;
    public final String className;
    public final String sdkVersion;

    public AdSdkInfo(int requestType, int width, int height) {
        super(AdEventTrigger.SDK_INITIALIZE);

        AdMediation mediation;
        this.requestType = requestType;
        this.width = width;
        this.height = height;
        String version = null;
        HttpPluginApi plugin = WebViewSupport.pluginInstance;
        // Null when either the plugin or its mediation is missing; otherwise the mediation's id.
        this.mediationName = (plugin == null || (mediation = (AdMediation) plugin.mediation) == null) ? null : mediation.id;
        HttpPluginApi pluginForName = WebViewSupport.pluginInstance;
        this.pluginName = pluginForName == null ? null : (String) pluginForName.pluginName;
        HttpPluginApi pluginForClass = WebViewSupport.pluginInstance;
        // pluginClass is cast to Class, and its name is stored rather than the class itself.
        this.className = pluginForClass == null ? null : ((Class) pluginForClass.pluginClass).getName();
        if (WebViewSupport.pluginInstance != null) {
            // The fixed version string is kept only when a plugin is set; otherwise sdkVersion
            // stays null.
            version = "2.14.0.0";
        }
        this.sdkVersion = version;
    }

    // Used by the serializer; bits in seen mark which fields were present in the input.
    public AdSdkInfo(String mediationName, int seen, int requestType, String pluginName, int width, String className, int height, String sdkVersion) {
        super();
        String version = null;
        // The three low bits must all be set; for example, seen 5 fails because 5 & 7 is 5.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(AdSdkInfoSerializer.descriptor, seen, 7);
            throw null;
        }
        this.requestType = requestType;
        this.width = width;
        this.height = height;
        // When bit 8 is clear, the passed mediationName is discarded and recomputed from the
        // plugin; when set, the passed value is kept even if null.
        if ((seen & 8) == 0) {
            HttpPluginApi plugin = WebViewSupport.pluginInstance;
            if (plugin != null) {
                AdMediation mediation = (AdMediation) plugin.mediation;
                if (mediation != null) {
                    mediationName = mediation.id;
                } else {
                    mediationName = null;
                }
            } else {
                mediationName = null;
            }
        }
        this.mediationName = mediationName;
        // Bits 16, 32 and 64 follow the same rule for pluginName, className and sdkVersion. For
        // example, seen 71 (7 | 64) keeps the given sdkVersion but recomputes the other three
        // strings.
        if ((seen & 16) == 0) {
            HttpPluginApi pluginForName = WebViewSupport.pluginInstance;
            this.pluginName = pluginForName == null ? null : (String) pluginForName.pluginName;
        } else {
            this.pluginName = pluginName;
        }
        if ((seen & 32) == 0) {
            HttpPluginApi pluginForClass = WebViewSupport.pluginInstance;
            this.className = pluginForClass == null ? null : ((Class) pluginForClass.pluginClass).getName();
        } else {
            this.className = className;
        }
        if ((seen & 64) == 0) {
            if (WebViewSupport.pluginInstance != null) {
                version = "2.14.0.0";
            }
            this.sdkVersion = version;
            return;
        }
        this.sdkVersion = sdkVersion;
    }
}
