/*
 * Builds the log text for an error event sent to the server. The action, error and kind are stored
 * at construction, and the message string is built anew on each call to get().
 */
package ads.events;

import androidx.annotation.NonNull;

import ad.iab.style.AdError2;
import app.ipc.result.ResultProvider;

public final class ErrorEventMessage implements ResultProvider {

    public final int kind;
    public final int action;
    public final AdError2 error;

    public ErrorEventMessage(int action, AdError2 error, int kind) {
        this.kind = kind;
        this.action = action;
        this.error = error;
    }

    // kind selects which log message variant is produced
    @Override
    @NonNull
    public final Object get() {
        switch (kind) {
            case 0:
                return "Sending error event to server - " + action + ", error - " + error;
            default:
                // Any non-zero kind uses this form: action 5 with error code 3 gives "(5-3)",
                // followed by the error description.
                return "Dispatching error event to server - (" + action + "-" + error.code + ") - " + error.description;
        }
    }
}
