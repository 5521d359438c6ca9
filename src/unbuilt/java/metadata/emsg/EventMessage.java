/*
 * Holds one event message (scheme, value, duration, id and payload bytes) as metadata. The scheme
 * decides whether the payload wraps another format: SCTE-35 and two ID3 scheme URIs map to two
 * shared formats built once in the static block. Equality and hashing cover all five fields, and
 * the hash is cached after the first call.
 */
package metadata.emsg;

import io.bidmachine.media3.common.Wwwwwww_2;
import io.bidmachine.media3.common.Wwwwwwwww_2;
import io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwwww;

import java.util.Arrays;
import java.util.Objects;

public final class EventMessage implements Wwwwwwwww_2 {
    public static final Wwwwwwwwwwwwwwwwwwwww id3Event;
    public static final Wwwwwwwwwwwwwwwwwwwww scte35Event;
    // 0 until hashCode() has been computed once
    public int cachedHashCode;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;
    public final String scheme;
    public final String value;

    static {
        Wwwwwwwwwwwwwwwwwwwwww builder = new Wwwwwwwwwwwwwwwwwwwwww();
        builder.Wwwwwwwwwwwwwwwwwwwwww = Wwwwwww_2.Wwwwwwwwwwwwwwwwwww("application/id3");
        id3Event = new Wwwwwwwwwwwwwwwwwwwww(builder);
        Wwwwwwwwwwwwwwwwwwwwww builder2 = new Wwwwwwwwwwwwwwwwwwwwww();
        builder2.Wwwwwwwwwwwwwwwwwwwwww = Wwwwwww_2.Wwwwwwwwwwwwwwwwwww("application/x-scte35");
        scte35Event = new Wwwwwwwwwwwwwwwwwwwww(builder2);
    }

    public EventMessage(String str, String str2, long j, long j2, byte[] bArr) {
        this.scheme = str;
        this.value = str2;
        this.durationMs = j;
        this.id = j2;
        this.messageData = bArr;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        // The payload is exposed only for a recognised scheme; any other scheme gives null even
        // when the bytes are present.
        if (getWrappedMetadataFormat() != null) {
            return this.messageData;
        }
        return null;
    }

    @Override
    public final Wwwwwwwwwwwwwwwwwwwww getWrappedMetadataFormat() {
        String str = this.scheme;
        // A null scheme throws NullPointerException here rather than reaching the default branch.
        str.getClass();
        switch (str) {
            case "urn:scte:scte35:2014:bin":
                return scte35Event;
            // Both ID3 scheme URIs share the same id3Event format instance.
            case "https://aomedia.org/emsg/ID3":
            case "https://developer.apple.com/streaming/emsg-id3":
                return id3Event;
            default:
                return null;
        }
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        if (this.cachedHashCode == 0) {
            String str = this.scheme;
            // Example: with a null scheme and value, zero duration and id, and null data, this is
            // 527*31 = 16337, then 506447, and the result is 486695567.
            int hashCode = 31 * ((str != null ? str.hashCode() : 0) + 527);
            String str2 = this.value;
            int hashCode2 = str2 != null ? str2.hashCode() : 0;
            long j = this.durationMs;
            int i = (hashCode + hashCode2) * 31;
            long j2 = this.id;
            // Each long is folded to an int by XOR of its high and low halves, and the array is
            // hashed by content to match Arrays.equals in equals.
            this.cachedHashCode = Arrays.hashCode(this.messageData) + ((((i + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31);
        }
        return this.cachedHashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so comparing classes rejects only null and other types.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EventMessage eventMessage = (EventMessage) obj;
        return this.durationMs == eventMessage.durationMs && this.id == eventMessage.id && Objects.equals(this.scheme, eventMessage.scheme) && Objects.equals(this.value, eventMessage.value) && Arrays.equals(this.messageData, eventMessage.messageData);
    }

    @Override
    public final String toString() {
        // The payload bytes are left out of the text.
        return "EMSG: scheme=" + this.scheme + ", id=" + this.id + ", durationMs=" + this.durationMs + ", value=" + this.value;
    }
}
