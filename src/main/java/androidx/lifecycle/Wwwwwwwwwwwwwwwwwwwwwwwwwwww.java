/*
 * Supplies creation extras for a view model: it ignores the factory holder passed in and always
 * returns the shared empty CreationExtras instance.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static CreationExtras Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory) {
        return CreationExtras.Empty.INSTANCE;
    }
}
