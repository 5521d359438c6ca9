/*
 * Serializable request body holding a fixed SDK version string, a user-agent value taken from
 * AdManager.WebViewSupport, app, device and user objects, and a list of JSON extension objects.
 * The direct constructor fills the first two itself. The decoding constructor fills them the same
 * way when their elements are absent and requires the other four.
 */
package ads.analytics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

@Serializable
public final class PostBody {
    public static final PostBodyCompanion Companion = new PostBodyCompanion();
    /**
     * Only index 5, the list of JsonObject extensions, holds an explicit serializer.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, new ArrayListSerializer(JsonObjectSerializer.INSTANCE)};

    public final String sdkVersion;

    public final String userAgent;

    public final AdRequest.AppObject app;

    public final AdRequest.Device device;

    public final AdRequest.User user;

    public final List<JsonObject> extensions;


    /**
     * Callers cannot choose sdkVersion or userAgent through this constructor.
     */
    public PostBody(AdRequest.AppObject appObject, AdRequest.Device device, AdRequest.User user, List<JsonObject> list) {

        String json = AdManager.WebViewSupport.getJson();
        String str = "2.14.0";
        this.sdkVersion = str;
        this.userAgent = json;
        this.app = appObject;
        this.device = device;
        this.user = user;
        this.extensions = list;
    }

    public PostBody(int seen, String sdkVersion, String userAgent, AdRequest.AppObject appObject, AdRequest.Device device, AdRequest.User user, List<JsonObject> list) {
        // elements 2 to 5 are required
        if (60 != (seen & 0x3c)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PostBodySerializer.INSTANCE.getDescriptor(), seen, 60);
            throw null;
        }

        // Absent sdkVersion and userAgent fall back to the same sources the other constructor
        // uses, so decoded and freshly built bodies agree.
        this.sdkVersion = (seen & 1) == 0 ? "2.14.0" : sdkVersion;
        if ((seen & 2) == 0) {
            this.userAgent = AdManager.WebViewSupport.getJson();
        } else {
            this.userAgent = userAgent;
        }
        this.app = appObject;
        this.device = device;
        this.user = user;
        this.extensions = list;
    }

}
