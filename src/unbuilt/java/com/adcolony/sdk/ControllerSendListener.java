/*
 * Registers itself on construction for "CustomMessage.controller_send" and forwards each message's
 * type and text to the custom message listener stored under that type. Lookup and delivery run
 * later through TaskRunner.execute, where a RuntimeException is swallowed.
 */
package com.adcolony.sdk;

public class ControllerSendListener implements MessageHandler {
    public ControllerSendListener() { SessionLifecycle.addMessageHandler("CustomMessage.controller_send", this); }

    public void onMessage(Message message) {
        JsonWrapper data = message.getJsonWrapper();
        final String type = JsonUtils.getString(data, "type");
        final String messageString = JsonUtils.getString(data, "message");
        TaskRunner.execute(new Runnable() {
            public void run() {
                try {
                    AdColonyCustomMessageListener listener = SessionLifecycle.getInstance().getCustomMessageListeners().get(type);
                    // A type with no registered listener is dropped without notice.
                    if (listener != null) listener.onAdColonyCustomMessage(new AdColonyCustomMessage(type, messageString));
                } catch (RuntimeException ignore) {
                }
            }
        });
    }
}
