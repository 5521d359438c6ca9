/*
 * Wrapper that carries one Android Context, set in the constructor and final afterward.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
