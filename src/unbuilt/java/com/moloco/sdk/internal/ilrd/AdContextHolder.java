/*
 * Pairs an Android Context fixed at construction with a mutable AdResponse slot that starts out
 * null.
 */
package com.moloco.sdk.internal.ilrd;

import android.content.Context;

public final class AdContextHolder {

    public final Context context;
    public AdResponse cachedValue;

    public AdContextHolder(Context context) {
        this.context = context;
    }
}
