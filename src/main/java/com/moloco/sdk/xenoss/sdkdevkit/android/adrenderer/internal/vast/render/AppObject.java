/*
 * Immutable holder that wraps one Comparable value in a public final field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class AppObject {

    public final Comparable value;

    public AppObject(Comparable value) {
        this.value = value;
    }

}
