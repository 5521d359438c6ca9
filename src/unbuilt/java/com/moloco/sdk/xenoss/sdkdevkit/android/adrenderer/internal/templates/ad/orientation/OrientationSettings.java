/*
 * Immutable value that pairs an Orientation2 with a flag saying whether the orientation may
 * change. It defines equality, hashing and a readable string over both fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation;

public final class OrientationSettings {

    public final Orientation2 orientation;
    public final boolean allowOrientationChange;

    public OrientationSettings(Orientation2 orientation, boolean allowOrientationChange) {
        this.orientation = orientation;
        this.allowOrientationChange = allowOrientationChange;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrientationSettings)) {
            return false;
        }
        OrientationSettings orientationSettings = (OrientationSettings) object;
        // Compares orientation with ==, so two settings are equal only when they hold the same
        // Orientation2 instance and the same flag.
        return this.orientation == orientationSettings.orientation && this.allowOrientationChange == orientationSettings.allowOrientationChange;
    }

    @Override
    public final int hashCode() {
        // With the flag true the result is orientation.hashCode() * 31 + 1231, and with the flag
        // false it adds 1237 instead.
        return (this.orientation.hashCode() * 31) + Boolean.hashCode(this.allowOrientationChange);
    }

    @Override
    public final String toString() {
        // For example, this produces "OrientationSettings(orientation=X,
        // allowOrientationChange=true)", where X is the orientation's own toString.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OrientationSettings(orientation=");
        stringBuilder.append(this.orientation);
        stringBuilder.append(", allowOrientationChange=");
        stringBuilder.append(this.allowOrientationChange);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
