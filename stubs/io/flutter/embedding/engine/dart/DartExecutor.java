// Stand-in for the Flutter embedding (not served). No Dart VM runs here: the host (the start class
// or a test) plays Dart's part through handleMessageFromDart and setDartMessageHandler.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.util.HashMap;
import java.util.Map;

/** The engine's messenger: platform-side handlers per channel, and the Dart side. */
public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private static DartSide defaultDartSide;
    private DartSide dartSide = defaultDartSide;
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) {
            throw new IllegalStateException("This DartExecutor has already been used to execute Dart code.");
        }
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public DartEntrypoint getEntrypoint() {
        return entrypoint;
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A message from the platform to Dart; with no Dart side listening, it is dropped. */
    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        if (dartSide != null) {
            dartSide.onMessage(channel, message, callback == null ? reply -> {} : callback);
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    /** The host's Dart side: gets the messages sent towards Dart. */
    public void setDartMessageHandler(DartSide handler) {
        dartSide = handler;
    }

    /** The Dart side that each executor made from now on starts with (the host's, for every engine). */
    public static void setDefaultDartMessageHandler(DartSide handler) {
        defaultDartSide = handler;
    }

    public interface DartSide {
        void onMessage(String channel, Object message, BinaryReply reply);
    }

    /** Delivers a message from Dart to the channel's handler; false when none is registered. */
    public boolean handleMessageFromDart(String channel, Object message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.onMessage(message, reply);
        return true;
    }

    /** Which Dart function to run, from which bundle. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
