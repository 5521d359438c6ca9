/*
 * Acts as a Kotlin one-argument function that receives a boxed kotlin.Result. Every branch casts
 * the argument to Result, unboxes it and tests it for failure, then hands a failed result,
 * together with the stored callback, to DartMessageCodec.reportFailure. Successful results are
 * ignored, and the function always returns Unit. The kind value picks a switch branch, but all 29
 * branches (cases 0 through 27 and the default) run identical code, so behavior does not depend on
 * it.
 */
package webkit.bridge;

import com.mbridge.msdk.activity.DartMessageCodec;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards failed results to the wrapped callback; the kind tells the call sites apart.
public final class ResultCallback implements Function1 {
    /**
     * Selects a switch branch in invoke. Any int is accepted, and values outside 0 to 27,
     * negatives included, reach the default branch with the same effect.
     */
    public final int kind;
    /**
     * Passed unchanged to reportFailure as its second argument. Because it is stored as Object,
     * this class never checks its type or whether it is null.
     */
    public final Object callback;

    /**
     * Takes the callback first and the kind second, the reverse of the field declaration order, so
     * call sites must pass arguments in this order.
     */
    public ResultCallback(Object callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Expects a kotlin.Result instance. Any other non-null argument throws ClassCastException at
     * the cast, and null passes the cast but throws NullPointerException at unbox_impl.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // unbox_impl yields the raw value, which is a Result.Failure only when the result
                // failed; isFailure_impl tests exactly that.
                Result result = (Result) obj;
                if (Result.isFailure_impl(result.unbox_impl())) {
                    // reportFailure receives the whole Result wrapper, not the unboxed failure or
                    // its exception.
                    DartMessageCodec.reportFailure(result, this.callback);
                }
                // Returning Unit.INSTANCE meets the Function1 contract, whose invoke must return
                // an Object even when the caller ignores it.
                return Unit.INSTANCE;
            case 1:
                Result result2 = (Result) obj;
                if (Result.isFailure_impl(result2.unbox_impl())) {
                    DartMessageCodec.reportFailure(result2, this.callback);
                }
                return Unit.INSTANCE;
            case 2:
                Result result3 = (Result) obj;
                if (Result.isFailure_impl(result3.unbox_impl())) {
                    DartMessageCodec.reportFailure(result3, this.callback);
                }
                return Unit.INSTANCE;
            case 3:
                Result result4 = (Result) obj;
                if (Result.isFailure_impl(result4.unbox_impl())) {
                    DartMessageCodec.reportFailure(result4, this.callback);
                }
                return Unit.INSTANCE;
            case 4:
                Result result5 = (Result) obj;
                if (Result.isFailure_impl(result5.unbox_impl())) {
                    DartMessageCodec.reportFailure(result5, this.callback);
                }
                return Unit.INSTANCE;
            // From here on, each case repeats case 0 line for line, so a change to failure
            // handling must be made in every branch and in the default to keep all kinds
            // consistent.
            case 5:
                Result result6 = (Result) obj;
                if (Result.isFailure_impl(result6.unbox_impl())) {
                    DartMessageCodec.reportFailure(result6, this.callback);
                }
                return Unit.INSTANCE;
            case 6:
                Result result7 = (Result) obj;
                if (Result.isFailure_impl(result7.unbox_impl())) {
                    DartMessageCodec.reportFailure(result7, this.callback);
                }
                return Unit.INSTANCE;
            case 7:
                Result result8 = (Result) obj;
                if (Result.isFailure_impl(result8.unbox_impl())) {
                    DartMessageCodec.reportFailure(result8, this.callback);
                }
                return Unit.INSTANCE;
            case 8:
                Result result9 = (Result) obj;
                if (Result.isFailure_impl(result9.unbox_impl())) {
                    DartMessageCodec.reportFailure(result9, this.callback);
                }
                return Unit.INSTANCE;
            case 9:
                Result result10 = (Result) obj;
                if (Result.isFailure_impl(result10.unbox_impl())) {
                    DartMessageCodec.reportFailure(result10, this.callback);
                }
                return Unit.INSTANCE;
            case 10:
                Result result11 = (Result) obj;
                if (Result.isFailure_impl(result11.unbox_impl())) {
                    DartMessageCodec.reportFailure(result11, this.callback);
                }
                return Unit.INSTANCE;
            case 11:
                Result result12 = (Result) obj;
                if (Result.isFailure_impl(result12.unbox_impl())) {
                    DartMessageCodec.reportFailure(result12, this.callback);
                }
                return Unit.INSTANCE;
            // For example, kind 12 given a failed Result calls reportFailure with that Result and
            // the stored callback, then returns Unit; given a successful Result, it returns Unit
            // without any call.
            case 12:
                Result result13 = (Result) obj;
                if (Result.isFailure_impl(result13.unbox_impl())) {
                    DartMessageCodec.reportFailure(result13, this.callback);
                }
                return Unit.INSTANCE;
            case 13:
                Result result14 = (Result) obj;
                if (Result.isFailure_impl(result14.unbox_impl())) {
                    DartMessageCodec.reportFailure(result14, this.callback);
                }
                return Unit.INSTANCE;
            case 14:
                Result result15 = (Result) obj;
                if (Result.isFailure_impl(result15.unbox_impl())) {
                    DartMessageCodec.reportFailure(result15, this.callback);
                }
                return Unit.INSTANCE;
            case 15:
                Result result16 = (Result) obj;
                if (Result.isFailure_impl(result16.unbox_impl())) {
                    DartMessageCodec.reportFailure(result16, this.callback);
                }
                return Unit.INSTANCE;
            case 16:
                Result result17 = (Result) obj;
                if (Result.isFailure_impl(result17.unbox_impl())) {
                    DartMessageCodec.reportFailure(result17, this.callback);
                }
                return Unit.INSTANCE;
            case 17:
                Result result18 = (Result) obj;
                if (Result.isFailure_impl(result18.unbox_impl())) {
                    DartMessageCodec.reportFailure(result18, this.callback);
                }
                return Unit.INSTANCE;
            case 18:
                Result result19 = (Result) obj;
                if (Result.isFailure_impl(result19.unbox_impl())) {
                    DartMessageCodec.reportFailure(result19, this.callback);
                }
                return Unit.INSTANCE;
            case 19:
                Result result20 = (Result) obj;
                if (Result.isFailure_impl(result20.unbox_impl())) {
                    DartMessageCodec.reportFailure(result20, this.callback);
                }
                return Unit.INSTANCE;
            case 20:
                Result result21 = (Result) obj;
                if (Result.isFailure_impl(result21.unbox_impl())) {
                    DartMessageCodec.reportFailure(result21, this.callback);
                }
                return Unit.INSTANCE;
            case 21:
                Result result22 = (Result) obj;
                if (Result.isFailure_impl(result22.unbox_impl())) {
                    DartMessageCodec.reportFailure(result22, this.callback);
                }
                return Unit.INSTANCE;
            case 22:
                Result result23 = (Result) obj;
                if (Result.isFailure_impl(result23.unbox_impl())) {
                    DartMessageCodec.reportFailure(result23, this.callback);
                }
                return Unit.INSTANCE;
            case 23:
                Result result24 = (Result) obj;
                if (Result.isFailure_impl(result24.unbox_impl())) {
                    DartMessageCodec.reportFailure(result24, this.callback);
                }
                return Unit.INSTANCE;
            case 24:
                Result result25 = (Result) obj;
                if (Result.isFailure_impl(result25.unbox_impl())) {
                    DartMessageCodec.reportFailure(result25, this.callback);
                }
                return Unit.INSTANCE;
            case 25:
                Result result26 = (Result) obj;
                if (Result.isFailure_impl(result26.unbox_impl())) {
                    DartMessageCodec.reportFailure(result26, this.callback);
                }
                return Unit.INSTANCE;
            case 26:
                Result result27 = (Result) obj;
                if (Result.isFailure_impl(result27.unbox_impl())) {
                    DartMessageCodec.reportFailure(result27, this.callback);
                }
                return Unit.INSTANCE;
            case 27:
                Result result28 = (Result) obj;
                if (Result.isFailure_impl(result28.unbox_impl())) {
                    DartMessageCodec.reportFailure(result28, this.callback);
                }
                return Unit.INSTANCE;
            // Reached for any kind not matched above, such as 28 or -1, and it behaves exactly
            // like the numbered cases. Removing a numbered case would only route that kind here,
            // with no change in behavior.
            default:
                Result result30 = (Result) obj;
                if (Result.isFailure_impl(result30.unbox_impl())) {
                    DartMessageCodec.reportFailure(result30, this.callback);
                }
                return Unit.INSTANCE;
        }
    }
}
