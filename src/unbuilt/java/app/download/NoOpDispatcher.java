/*
 * Dispatcher whose deliver ignores every code and payload; a single shared instance.
 */
package app.download;

public final class NoOpDispatcher extends BaseDispatcher {
    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();

    @Override
    public final void deliver(int code, Object data) {
    }
}
