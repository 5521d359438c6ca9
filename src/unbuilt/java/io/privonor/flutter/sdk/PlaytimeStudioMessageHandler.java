/*
 * Dispatches an incoming message, together with the bound PlaytimeStudio instance, to one
 * PlaytimeStudio.Companion.handleMessage method. The method is chosen by the messageType fixed at
 * construction, so each handler instance always serves the same method. Types 0 through 10 map to
 * handleMessage0 through handleMessage10, and every other value goes to handleMessage11. Unlike
 * PlaytimeHandler, onMessage declares no checked exceptions.
 */
package io.privonor.flutter.sdk;

import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwww;

public final class PlaytimeStudioMessageHandler implements o2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final int messageType;
    public final PlaytimeStudio studio;

    /**
     * The messageType is stored once here and selects the branch for every later message. No range
     * check is done, so out-of-range values are accepted and fall to the default.
     */
    public PlaytimeStudioMessageHandler(PlaytimeStudio studio, int messageType) {
        this.messageType = messageType;
        this.studio = studio;
    }
    @Override
    public final void onMessage(Object message, o2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww callback) {
        // Each branch casts the reply callback to Wwwwwwwwwwwwwwwwwwwwwww while evaluating the
        // arguments. A callback of another runtime type therefore throws ClassCastException before
        // any handler code runs.
        switch(messageType){
            case 0:
                io.privonor.flutter.sdk.PlaytimeStudio.Companion.handleMessage0(studio, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 1:
                io.privonor.flutter.sdk.PlaytimeStudio.Companion.handleMessage1(studio, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 2:
                io.privonor.flutter.sdk.PlaytimeStudio.Companion.handleMessage2(studio, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 3:
                io.privonor.flutter.sdk.PlaytimeStudio.Companion.handleMessage3(studio, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 4:
                io.privonor.flutter.sdk.PlaytimeStudio.Companion.handleMessage4(studio, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 5:
                io.privonor.flutter.sdk.PlaytimeStudio.Companion.handleMessage5(studio, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 6:
                io.privonor.flutter.sdk.PlaytimeStudio.Companion.handleMessage6(studio, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 7:
                io.privonor.flutter.sdk.PlaytimeStudio.Companion.handleMessage7(studio, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 8:
                io.privonor.flutter.sdk.PlaytimeStudio.Companion.handleMessage8(studio, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 9:
                io.privonor.flutter.sdk.PlaytimeStudio.Companion.handleMessage9(studio, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            case 10:
                io.privonor.flutter.sdk.PlaytimeStudio.Companion.handleMessage10(studio, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
            // Example: a messageType of 11, 12 or -1 reaches handleMessage11.
            default:
                io.privonor.flutter.sdk.PlaytimeStudio.Companion.handleMessage11(studio, message, (Wwwwwwwwwwwwwwwwwwwwwww) callback);
                break;
        }
    }
}
