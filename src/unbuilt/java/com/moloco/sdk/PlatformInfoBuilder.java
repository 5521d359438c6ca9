/*
 * Builder for a DeviceOsBuilder message holding a float scale, an OS version, an OS type and an OS
 * name. Each setter runs copyOnWrite, then passes the cast instance and the value to the matching
 * DeviceOsBuilder static setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlatformInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setScale(float scale) {
        copyOnWrite();
        DeviceOsBuilder.setScale((DeviceOsBuilder) this.instance, scale);
    }

    public final void setOsVersion(String osVersion) {
        copyOnWrite();
        DeviceOsBuilder.setOsVersion((DeviceOsBuilder) this.instance, osVersion);
    }

    public final void setOsType(UserIntent$UserAdInteractionExt$Device$OsType osType) {
        copyOnWrite();
        DeviceOsBuilder.setOsType((DeviceOsBuilder) this.instance, osType);
    }

    public final void setOsName(String value) {
        copyOnWrite();
        DeviceOsBuilder.setOsName((DeviceOsBuilder) this.instance, value);
    }

    /**
     * The default instance given here must be a DeviceOsBuilder, or each setter's cast throws
     * ClassCastException.
     */
    public PlatformInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
