/*
 * Holds a single immutable boolean, fixed when the object is constructed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class MraidFlag {

    public final boolean flag;

    public MraidFlag(boolean flag) {
        this.flag = flag;
    }
}
