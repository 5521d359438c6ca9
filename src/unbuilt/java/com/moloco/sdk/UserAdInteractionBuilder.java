/*
 * Builder for a UserAdInteractionExtMessage, which gathers nested messages (ad interaction, device
 * extension, OS details, button and device interaction payloads, error info and error message)
 * along with a name, a label, a context and a long timestamp. Each setter calls copyOnWrite and
 * then the message's matching static setter on the cast instance, so values set after build() do
 * not change messages built earlier.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserAdInteractionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setFirst(AdInteractionBuilder builder) {
        copyOnWrite();
        UserAdInteractionExtMessage.setFirst((UserAdInteractionExtMessage) this.instance, builder);
    }

    public final void setInteractionContext(InteractionContext value) {
        copyOnWrite();
        UserAdInteractionExtMessage.setInteractionContext((UserAdInteractionExtMessage) this.instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        UserAdInteractionExtMessage.setName((UserAdInteractionExtMessage) this.instance, value);
    }

    public final void setExtra(DeviceExtBuilder value) {
        copyOnWrite();
        UserAdInteractionExtMessage.setExtra((UserAdInteractionExtMessage) this.instance, value);
    }

    /**
     * Takes the DeviceOsBuilder message that PlatformInfoBuilder fills.
     */
    public final void setDetails(DeviceOsBuilder value) {
        copyOnWrite();
        UserAdInteractionExtMessage.setDetails((UserAdInteractionExtMessage) this.instance, value);
    }

    public final void setTimestamp(long value) {
        copyOnWrite();
        UserAdInteractionExtMessage.setTimestamp((UserAdInteractionExtMessage) this.instance, value);
    }

    /**
     * Takes a built ButtonInteractionBuilder message, the type InteractionExtBuilder produces, and
     * not that builder itself.
     */
    public final void setConfig(ButtonInteractionBuilder builder) {
        copyOnWrite();
        UserAdInteractionExtMessage.setConfig((UserAdInteractionExtMessage) this.instance, builder);
    }

    /**
     * Follows the same pattern: the argument is the DeviceInteractionBuilder message that
     * ExtBuilder fills, not ExtBuilder.
     */
    public final void setPayload(DeviceInteractionBuilder builder) {
        copyOnWrite();
        UserAdInteractionExtMessage.setPayload((UserAdInteractionExtMessage) this.instance, builder);
    }

    public final void setZone(ErrorInfo value) {
        copyOnWrite();
        UserAdInteractionExtMessage.setZone((UserAdInteractionExtMessage) this.instance, value);
    }

    public final void setZoneDetails(ErrorMessage value) {
        copyOnWrite();
        UserAdInteractionExtMessage.setZoneDetails((UserAdInteractionExtMessage) this.instance, value);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        UserAdInteractionExtMessage.setLabel((UserAdInteractionExtMessage) this.instance, value);
    }

    /**
     * defaultInstance must be a UserAdInteractionExtMessage, since every setter casts instance to
     * that type.
     */
    public UserAdInteractionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
