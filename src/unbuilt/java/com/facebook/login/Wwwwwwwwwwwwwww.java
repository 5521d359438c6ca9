/*
 * Adapts a result callback to Wwwwwwwwwww_2: each result code and intent it receives is passed
 * straight to the held manager, with null as the third argument.
 */
package com.facebook.login;

import android.content.Intent;

public final class Wwwwwwwwwwwwwww implements com.facebook.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final Wwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwww(Wwwwwwwwwww_2 manager) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = manager;
    }

    // Forwards the activity result to the held manager.
    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int resultCode, Intent intent) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(resultCode, intent, null);
    }
}
