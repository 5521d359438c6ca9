/*
 * Converts an event into an a_2 built from its id, type, source and timestamp plus two byte
 * arrays, and converts an a_2 back into an event. The params map and the optional error are each
 * stored as UTF-8 JSON text. An empty array stands for an empty map or an absent error, and the
 * reverse method reads it back that way without parsing.
 */
package io.bidmachine.analytics.internal.C;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class b_2 {

    public static final a_2 a(io.bidmachine.analytics.internal.g.b_2 event) {
        byte[] bytes;
        // Skips serialization for an empty map, so the stored params are zero bytes. The reverse
        // method turns zero bytes back into an empty map.
        if (event.a().isEmpty()) {
            bytes = new byte[0];
        } else {
            String string = io.bidmachine.analytics.internal.a.e_2.a(event.a()).toString();
            bytes = string.getBytes(Charsets.UTF_8);
        }

        String id = event.c();
        String type = event.d();
        String source = event.e();
        long timestamp = event.f();
        byte[] errorBytes;
        io.bidmachine.analytics.internal.g.e_2 error = event.b();
        if (error == null) {
            errorBytes = new byte[0];
        } else {
            JSONObject json = e_2.a(error);
            String string;
            byte[] jsonBytes;
            if (json != null) {
                string = json.toString();
                jsonBytes = string.getBytes(Charsets.UTF_8);
            } else {
                jsonBytes = null;
            }

            // Whether there is no error or no JSON form of it, the result is zero bytes, which the
            // reverse method reads as a null error.
            if (jsonBytes == null) {
                errorBytes = new byte[0];
            } else {
                errorBytes = jsonBytes;
            }
        }
        return new a_2(id, type, source, timestamp, bytes, errorBytes);
    }

    /**
     * A non-empty params or error array that is not JSON object text throws JSONException from the
     * JSONObject constructor. An error object that parses but lacks name or an integer type
     * becomes a null error instead, because e_2.a catches that failure.
     */
    public static final io.bidmachine.analytics.internal.g.b_2 a(a_2 cacheEntry) throws JSONException {
        Map params;
        if (cacheEntry.a().length == 0) {
            params = MapsKt.emptyMap();
        } else {
            params = io.bidmachine.analytics.internal.a.e_2.a(new JSONObject(new String(cacheEntry.a(), Charsets.UTF_8)));
        }

        io.bidmachine.analytics.internal.g.e_2 error;
        if (cacheEntry.b().length == 0) {
            error = null;
        } else {
            error = e_2.a(new JSONObject(new String(cacheEntry.b(), Charsets.UTF_8)));
        }
        String id = cacheEntry.c();
        String type = cacheEntry.d();
        String source = cacheEntry.e();
        long timestamp = cacheEntry.f();
        return new io.bidmachine.analytics.internal.g.b_2(id, type, source, timestamp, params, error);
    }
}
