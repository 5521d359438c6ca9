/*
 * Serializes an error to a JSONObject holding name, a numeric type code and reason, and parses
 * that object back. The kind travels as an integer: 2000 for UNKNOWN, 2100 to 2102 for the MONITOR
 * kinds and 2200 to 2203 for the READER kinds. Parsing maps every code it does not list, 2000
 * included, to UNKNOWN, so each listed kind survives a round trip. Writing lets any failure escape
 * unchanged, while reading turns any failure into null.
 */
package io.bidmachine.analytics.internal.C;

import app.util.PathStringUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import org.json.JSONObject;

public abstract class e_2 {

    /**
     * Any exception from the put calls or the code lookup escapes as is through sneakyThrow,
     * without being wrapped. One example is NoWhenBranchMatchedException for a kind missing from
     * the switch.
     */
    public static final JSONObject a(io.bidmachine.analytics.internal.g.e_2 error) {
        try {
            JSONObject json = new JSONObject();
            // org.json drops a key whose value is null. An object written with a null name later
            // fails on getString, so parsing it yields null.
            json.put("name", error.a());
            json.put("type", a(error.c()));
            // A null reason is left out here, and optString reads the missing key back as an empty
            // string.
            json.put("reason", error.b());
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Returns null when the JSON cannot be parsed.
    public static final io.bidmachine.analytics.internal.g.e_2 a(JSONObject json) {
        Result.Companion companion = Result.Companion;
        Object result;
        try {
            // getString throws if name is absent. getInt throws if type is absent or not numeric,
            // though it accepts a numeric string such as "2101". Either failure is caught below.
            String name = json.getString("name");
            io.bidmachine.analytics.internal.g.e_2.a_2 code = a(json.getInt("type"));
            String reason = json.optString("reason");
            result = Result.constructor_impl(new io.bidmachine.analytics.internal.g.e_2(name, code, reason));
        } catch (Throwable e) {
            result = PathStringUtils.wrapThrowableAsResult(e);
        }
        // The cast runs only on a successful value, because a failure wrapper returns null first.
        return (io.bidmachine.analytics.internal.g.e_2) (Result.isFailure_impl(result) ? null : result);
    }

    /**
     * Groups the codes by prefix: 20 for UNKNOWN, 21 for MONITOR kinds and 22 for READER kinds.
     * The last two digits number the kind within its group.
     */
    private static final int a(io.bidmachine.analytics.internal.g.e_2.a_2 type) {
        int code;
        switch(type) {
            case UNKNOWN:
                code = 2000;
                break;
            case MONITOR_INVALID:
                code = 2100;
                break;
            case MONITOR_NO_CONTENT:
                code = 2101;
                break;
            case MONITOR_BAD_CONTENT:
                code = 2102;
                break;
            case READER_INVALID:
                code = 2200;
                break;
            case READER_NO_CONTENT:
                code = 2201;
                break;
            case READER_BAD_CONTENT:
                code = 2202;
                break;
            case READER_NO_ACCESS:
                code = 2203;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return code;
    }

    private static final io.bidmachine.analytics.internal.g.e_2.a_2 a(int i) {
        io.bidmachine.analytics.internal.g.e_2.a_2 type;
        // Tries the 21xx codes first and then the 22xx codes. Anything else, for example 2000 or
        // 2104, becomes UNKNOWN rather than failing.
        switch(i) {
            case 2100:
                type = io.bidmachine.analytics.internal.g.e_2.a_2.MONITOR_INVALID;
                break;
            case 2101:
                type = io.bidmachine.analytics.internal.g.e_2.a_2.MONITOR_NO_CONTENT;
                break;
            case 2102:
                type = io.bidmachine.analytics.internal.g.e_2.a_2.MONITOR_BAD_CONTENT;
                break;
            default:
                switch(i) {
                    case 2200:
                        type = io.bidmachine.analytics.internal.g.e_2.a_2.READER_INVALID;
                        break;
                    case 2201:
                        type = io.bidmachine.analytics.internal.g.e_2.a_2.READER_NO_CONTENT;
                        break;
                    case 2202:
                        type = io.bidmachine.analytics.internal.g.e_2.a_2.READER_BAD_CONTENT;
                        break;
                    case 2203:
                        type = io.bidmachine.analytics.internal.g.e_2.a_2.READER_NO_ACCESS;
                        break;
                    default:
                        type = io.bidmachine.analytics.internal.g.e_2.a_2.UNKNOWN;
                }
        }
        return type;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves here unchanged,
        // whether checked or not. The RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
