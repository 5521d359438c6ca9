/*
 * Request body that encodes a value as JSON with a kotlinx serializer straight into OkHttp's sink
 * while the request is written, without building an intermediate string.
 */
package app.download;

import ads.network.MainThreadHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JsonRequestBody extends RequestBody {
    public final Json json;
    public final SerializationStrategy strategy;
    public final Object value;

    public JsonRequestBody(Json format, KSerializer strategy, Object value) {
        this.json = format;
        this.strategy = strategy;
        this.value = value;
    }

    @Override
    public final MediaType contentType() {
        // The content type is the shared lazily created value from AdData, the same for every
        // instance.
        return (MediaType) AdData.adContext.getValue();
    }

    @Override
    public final void writeTo(Z2.Wwwwwwwwwwwwwwwwwwwwwwwww sink) {
        MainThreadHelper.checkThread();
        // The value is encoded again on every write, so a retried request sends freshly serialized
        // bytes.
        JvmStreamsKt.encodeToStream(
                this.json,
                this.strategy,
                this.value,
                sink.outputStream()
        );
    }
}
