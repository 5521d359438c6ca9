/*
 * Extends GzipFileWriter with the Json format and serializer used for the file contents, and
 * creates a StreamEncoder and a StreamDecoder bound to this instance.
 */
package ads.network;

import com.opera.ads.image.StreamDecoder;
import com.opera.ads.image.StreamEncoder;

import java.io.File;

import kotlin.coroutines.CoroutineContext;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class JsonFileCache extends GzipFileWriter {
    public final Json jsonFormat;
    public final KSerializer serializer;
    public final StreamEncoder writer;
    public final StreamDecoder reader;

    public JsonFileCache(CoroutineContext context, File file, Json jsonFormat, KSerializer serializer) {
        super(context, file);
        this.jsonFormat = jsonFormat;
        this.serializer = serializer;
        // The fields above are assigned first, so the writer and reader receive this with
        // jsonFormat and serializer already set.
        writer = new StreamEncoder(this);
        reader = new StreamDecoder(this);
    }
}
