/*
 * Sets a Bundle's class loader to the loader of this class so parcelled values read from it can
 * resolve; a null bundle is ignored.
 */
package android.support.v4.media.session;

import android.os.Bundle;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(Wwwwwwwwwwwwwwwwwwwwwwwwwwww.class.getClassLoader());
        }
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        
    }
}
