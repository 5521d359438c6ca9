/*
 * Adds nothing to its base action beyond passing the context and loader to the superclass
 * constructor.
 */
package app.ads.fullscreen;

import app.ads.AdLoadAction;
import app.ads.AdLoaderBase;

import android.content.Context;

public final class FullscreenAdLoadAction extends AdLoadAction {

    public FullscreenAdLoadAction(Context context, AdLoaderBase loader) {
        super(context, loader);
    }
}
