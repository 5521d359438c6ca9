/*
 * Dispatches an incoming message, together with the bound Playtime instance, to one
 * Playtime.Companion.handleMessage method. The method is chosen by the messageType fixed at
 * construction, so each handler instance always serves the same method. Types 0 through 11 map to
 * handleMessage0 through handleMessage11, and every other value goes to handleMessage12.
 */
package io.privonor.flutter.sdk;

import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.PlaytimeNotInitializedException;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwww;

public final class PlaytimeHandler implements o2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final Playtime playtime;
    public final int messageType;
    public PlaytimeHandler(Playtime playtime, int messageType) {
        this.messageType = messageType;
        this.playtime = playtime;
    }
    /**
     * Exceptions from the chosen handler, including PlaytimeException and
     * PlaytimeNotInitializedException, propagate to the caller unchanged.
     */
    @Override
    public final void onMessage(Object message,
                                o2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww callback) throws PlaytimeException, PlaytimeNotInitializedException {
        // Each branch casts the reply callback to Wwwwwwwwwwwwwwwwwwwwwww while evaluating the
        // arguments. A callback of another runtime type therefore throws ClassCastException before
        // any handler code runs.
        switch(messageType){
            case 0:
                Playtime.Companion.handleMessage0(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 1:
                Playtime.Companion.handleMessage1(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 2:
                Playtime.Companion.handleMessage2(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 3:
                Playtime.Companion.handleMessage3(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 4:
                Playtime.Companion.handleMessage4(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 5:
                Playtime.Companion.handleMessage5(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 6:
                Playtime.Companion.handleMessage6(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 7:
                Playtime.Companion.handleMessage7(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 8:
                Playtime.Companion.handleMessage8(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 9:
                Playtime.Companion.handleMessage9(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 10:
                Playtime.Companion.handleMessage10(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 11:
                Playtime.Companion.handleMessage11(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            // Example: a messageType of 12, 13 or -1 reaches handleMessage12.
            default:
                Playtime.Companion.handleMessage12(playtime, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
        }
    }
}
