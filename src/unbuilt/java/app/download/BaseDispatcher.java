/*
 * Base for dispatchers, which registers each one in KeyedBase under
 * NetworkInfoSignal.RESPONSE_KEY.
 */
package app.download;

import app.base.KeyedBase;

public abstract class BaseDispatcher extends KeyedBase {
    public BaseDispatcher() {
        super(NetworkInfoSignal.RESPONSE_KEY, 4);
    }
}
