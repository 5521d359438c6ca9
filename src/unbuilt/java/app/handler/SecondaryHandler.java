/*
 * Another HandlerDispatcher with no added behaviour, built on the given Android Handler.
 */
package app.handler;

import android.os.Handler;

public final class SecondaryHandler extends HandlerDispatcher {

    public SecondaryHandler(Handler handler) {
        super(handler);
    }
}
