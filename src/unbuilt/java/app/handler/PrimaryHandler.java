/*
 * A HandlerDispatcher with no added behaviour, built on the given Android Handler.
 */
package app.handler;

import android.os.Handler;

public final class PrimaryHandler extends HandlerDispatcher {

    public PrimaryHandler(Handler handler) {
        super(handler);
    }
}
