/*
 * An event that carries a map of parameters and a name built with the wvvm_ prefix.
 * getSerializedData is overridden so the payload comes from an ExtrasJsonEncoder, built lazily
 * over this event, instead of the base payload.
 */
package ads.analytics;

import com.opera.ads.cache.ExtrasJsonEncoder;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.text.StringsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class WebViewVmEventImpl extends TrackEventImpl {

    public final Lazy lazyPayload;

    public final Map params;

    public static final int version;

    static {
        version = 0;
    }

    /**
     * Used by deserialization, which restores no fields, so params stays null.
     */
    public WebViewVmEventImpl() {
        this.params = null;
        this.lazyPayload = LazyKt.lazy(new ExtrasJsonEncoder(this));
    }

    public WebViewVmEventImpl(String name, Map map) {
        super("wvvm_" + StringsKt.Kkkkkkkkkkkkkkkkkkkkkkkk(name, "wvvm_"));
        this.lazyPayload = LazyKt.lazy(new ExtrasJsonEncoder(this));
        this.params = map;
    }

    @Override
    public final Object getSerializedData() {
        return ((Result) this.lazyPayload.getValue()).unbox_impl();
    }
}
