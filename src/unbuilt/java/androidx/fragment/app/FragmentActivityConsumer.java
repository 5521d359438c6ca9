/*
 * Adapts two FragmentActivity handlers to Consumer, choosing one by the kind fixed at
 * construction. Kind 0 sends the object to the configuration-changed handler, and any other kind
 * sends it to the new-intent handler.
 */
package androidx.fragment.app;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;

public final class FragmentActivityConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;
    
    public FragmentActivityConsumer(final FragmentActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                // An argument of the wrong type throws ClassCastException at this cast.
                FragmentActivity.handleNewIntent(this.activity, (Intent)o);
                return;
            }
            case 0: {
                FragmentActivity.handleConfigurationChanged(this.activity, (Configuration)o);
                return;
            }
        }
    }
}
