// Stand-in for the Flutter embedding (not served).
package io.flutter.plugin.common;

/**
 * A named channel for method calls. A call from Dart reaches the handler set here; its answer goes
 * back as a {@link Reply}: success with a value, an error, or null for "not implemented".
 */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMethodCall((MethodCall) message, new Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(Reply.success(result));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(Reply.error(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                // As the real channel does: an exception thrown by the handler becomes an error reply.
                reply.reply(Reply.error("error", e.getMessage(), null));
            }
        });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, final Result callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
            } else if (((Reply) reply).errorCode != null) {
                callback.error(((Reply) reply).errorCode, ((Reply) reply).errorMessage, ((Reply) reply).result);
            } else {
                callback.success(((Reply) reply).result);
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    /** The envelope of an answer: a result, or an error code with its message and details. */
    public static final class Reply {
        public final Object result;
        public final String errorCode;
        public final String errorMessage;

        private Reply(Object result, String errorCode, String errorMessage) {
            this.result = result;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        public static Reply success(Object result) {
            return new Reply(result, null, null);
        }

        public static Reply error(String code, String message, Object details) {
            return new Reply(details, code, message);
        }
    }
}
