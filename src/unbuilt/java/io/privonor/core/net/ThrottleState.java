/*
 * Mutable holder for notification text fields with a type fixed at construction; tag starts as an
 * empty string and the other strings start as null.
 */
package io.privonor.core.net;

public final class ThrottleState {
    public String id;
    public String title;
    public String text;
    public String channel;
    public String tag = "";
    public final NotificationType type;

    public ThrottleState(NotificationType type) {
        NotificationType defaultType = NotificationType.TIME_BASED;
        this.type = type;
    }
}
