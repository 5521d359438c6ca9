/*
 * Serializes io.ktor.http.Url as a single string for kotlinx.serialization. Encoding writes
 * url.toString(), and decoding passes the decoded string to a library helper and returns what it
 * gives back. A shared singleton reports a static primitive descriptor built from the serial name
 * "io.ktor.http.Url" and the STRING kind.
 */
package app.cookie;

import io.ktor.http.Url;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class UrlSerializer implements KSerializer {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final PrimitiveSerialDescriptor descriptor = SerialDescriptorsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("io.ktor.http.Url",
            PrimitiveKind.STRING.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);

    @Override
    public final Object deserialize(Decoder decoder) {
        // decodeString pairs with encodeString in serialize, so a round trip goes through the
        // URL's text form.
        String urlString = decoder.decodeString();
        return com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(urlString);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException when a value that is not a Url is passed.
        Url url = (Url) value;
        encoder.encodeString(url.toString());
    }
}
