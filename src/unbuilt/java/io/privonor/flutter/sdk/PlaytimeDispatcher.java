/*
 * Adapts a callback plus an integer into a Kotlin Function1, so one class can stand in for many
 * result handlers. invoke casts its argument to kotlin.Result and forwards it, with the stored
 * callback, to a handler chosen by index. Indexes 0 to 12 go to Playtime.Companion, and 13 upward
 * go to PlaytimeStudio.Companion. Both fields are final, so the target handler is fixed when the
 * dispatcher is built.
 */
package io.privonor.flutter.sdk;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class PlaytimeDispatcher implements Function1 {
    // selects which Playtime or PlaytimeStudio handler receives the result
    public final int index;
    public final callbacks.PlaytimeCallback callback;

    /**
     * The index is not range-checked here; any int is accepted, and values outside 0 to 23 later
     * fall through to the default branch of invoke.
     */
    public PlaytimeDispatcher(callbacks.PlaytimeCallback callback, int i) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument to Result, so a non-Result argument throws
        // ClassCastException before any handler runs; whatever the handler returns is handed back
        // unchanged to the Function1 caller.
        switch (this.index) {
            case 0:
                return Playtime.Companion.onFirstResult(this.callback, (Result) obj);
            case 1:
                return Playtime.Companion.onSecondResult(this.callback, (Result) obj);
            case 2:
                return Playtime.Companion.onThirdResult(this.callback, (Result) obj);
            case 3:
                return Playtime.Companion.onFourthResult(this.callback, (Result) obj);
            case 4:
                return Playtime.Companion.onFifthResult(this.callback, (Result) obj);
            case 5:
                return Playtime.Companion.onSixthResult(this.callback, (Result) obj);
            case 6:
                return Playtime.Companion.onSeventhResult(this.callback, (Result) obj);
            case 7:
                return Playtime.Companion.onEighthResult(this.callback, (Result) obj);
            case 8:
                return Playtime.Companion.onNinthResult(this.callback, (Result) obj);
            case 9:
                return Playtime.Companion.onTenthResult(this.callback, (Result) obj);
            case 10:
                return Playtime.Companion.onEleventhResult(this.callback, (Result) obj);
            case 11:
                return Playtime.Companion.onTwelfthResult(this.callback, (Result) obj);
            case 12:
                return Playtime.Companion.onThirteenthResult(this.callback, (Result) obj);
            // From here the numbering restarts against PlaytimeStudio with an offset of 13, e.g.
            // index 15 reaches PlaytimeStudio.Companion.onThirdResult.
            case 13:
                return PlaytimeStudio.Companion.onFirstResult(this.callback, (Result) obj);
            case 14:
                return PlaytimeStudio.Companion.onSecondResult(this.callback, (Result) obj);
            case 15:
                return PlaytimeStudio.Companion.onThirdResult(this.callback, (Result) obj);
            case 16:
                return PlaytimeStudio.Companion.onFourthResult(this.callback, (Result) obj);
            case 17:
                return PlaytimeStudio.Companion.onFifthResult(this.callback, (Result) obj);
            case 18:
                return PlaytimeStudio.Companion.onSixthResult(this.callback, (Result) obj);
            case 19:
                return PlaytimeStudio.Companion.onSeventhResult(this.callback, (Result) obj);
            case 20:
                return PlaytimeStudio.Companion.onEighthResult(this.callback, (Result) obj);
            case 21:
                return PlaytimeStudio.Companion.onNinthResult(this.callback, (Result) obj);
            case 22:
                return PlaytimeStudio.Companion.onTenthResult(this.callback, (Result) obj);
            case 23:
                return PlaytimeStudio.Companion.onEleventhResult(this.callback, (Result) obj);
            // Index 24 lands here, and so does every other unmatched value, including negatives
            // and anything above 24.
            default:
                return PlaytimeStudio.Companion.onTwelfthResult(this.callback, (Result) obj);
        }
    }
}
