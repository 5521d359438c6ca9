// Stand-in for the Flutter embedding (not served). The real messenger carries encoded bytes; this
// one hands the decoded objects (a MethodCall, a reply envelope, an event) across as they are.
package io.flutter.plugin.common;

/** Carries messages between the platform side and the Dart side, one handler per channel. */
public interface BinaryMessenger {
    /** Sends a message towards Dart on a channel; the callback (may be null) gets Dart's reply. */
    void send(String channel, Object message, BinaryReply callback);

    /** Sets (or with null, clears) the platform-side handler of a channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
