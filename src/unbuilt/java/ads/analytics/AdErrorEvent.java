/*
 * Holds one ad-error tracking event with the ids, optional network info, an error code and an
 * error message. The seven-argument constructor passes AD_ERROR to the base, keeps the full
 * errorMessage and derives truncatedErrorMessage from it. The mask constructor, used when
 * decoding, takes only the truncated form, so errorMessage is always null on a decoded event.
 */
package ads.analytics;

import com.opera.ads.cache.AdEventType;

import kotlin.text.StringsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdErrorEvent extends TrackEventImpl {

    public final String reqId;

    public final String placementId;

    public final String crId;

    public final String connectionType;

    public final Boolean vpn;

    public final int errorCode;

    public final String errorMessage;

    public final String truncatedErrorMessage;

    // Used by the serializer; seen is the bit mask of the fields present in the input
    public AdErrorEvent(
            int seen,
            String reqId,
            String placementId,
            String crId,
            String connectionType,
            Boolean vpn,
            int errorCode,
            String truncatedErrorMessage) {
        super();
        // 0x27 covers bits 0, 1, 2 and 5 (reqId, placementId, crId and errorCode), while bits 3, 4
        // and 6 are optional. For example, seen 0x27 passes with connectionType, vpn and
        // truncatedErrorMessage all null.
        if (39 != (seen & 0x27)) {
            // reports the missing required fields
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdErrorEventSerializer.descriptor, seen, 39);
            throw null;
        }
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        if ((seen & 8) == 0) {
            this.connectionType = null;
        } else {
            this.connectionType = connectionType;
        }
        if ((seen & 0x10) == 0) {
            this.vpn = null;
        } else {
            this.vpn = vpn;
        }
        this.errorCode = errorCode;
        // No parameter carries errorMessage, so only the code-built constructor ever fills it.
        this.errorMessage = null;
        if ((seen & 0x40) == 0) {
            this.truncatedErrorMessage = null;
        } else {
            this.truncatedErrorMessage = truncatedErrorMessage;
        }
    }

    public AdErrorEvent(
            String reqId,
            String placementId,
            String crId,
            String connectionType,
            Boolean vpn,
            int errorCode,
            String errorMessage) {
        super(AdEventType.AD_ERROR);
        this.reqId = reqId;
        this.placementId = placementId;
        this.crId = crId;
        this.connectionType = connectionType;
        this.vpn = vpn;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        // Derived with StringsKt.Kkkkk and 1024; a null message leaves both fields null.
        truncatedErrorMessage = errorMessage == null ? null : StringsKt.Kkkkk(1024, errorMessage);
    }
}
