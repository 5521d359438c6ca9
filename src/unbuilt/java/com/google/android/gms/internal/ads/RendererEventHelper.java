/*
 * One renderer hook whose empty body makes each call have no effect.
 */
package com.google.android.gms.internal.ads;

public abstract class RendererEventHelper {
    public static void onRendererEnabled(zzrf listener, zzdo id) {
        // NoOp
    }
}
