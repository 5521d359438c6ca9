/*
 * Ties a cached image file to an ImageView. load creates a single CacheEntry and binds any view
 * already set. bindView moves the entry into a new view, marks it visible and active, and starts
 * its loading at most once. clear hides the entry and detaches the view. attached and error are
 * set from outside these methods.
 */
package app.ads.cache;

import drawables.DrawableCache;

import ads.network.CacheEntry;
import ads.network.ImageState;

import android.content.Context;
import android.util.Size;
import android.widget.ImageView;

import com.opera.ads.c.j$g$b;
import com.opera.ads.e.c$a;
import com.opera.ads.o.c0$f;

import concurrency.CoroutineScopes;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class ImageCacheRequest extends CachedFile {

    public ImageCacheRequest(String type, String key, File staticLoc) {
        super(type, key, staticLoc);
    }

    public Function1 callback;

    public CacheEntry entry;

    public ImageView view;
    public boolean attached;

    public Throwable error;

    public void clear() {
        CacheEntry e = entry;
        if (e != null) {
            ImageState state = e.state;
            if (state != null) {
                state.visible = false;
            }
            DrawableCache.setActive(e.getDrawable(), false);
        }
        
        final ImageView v = view;
        if (v != null) {
            v.setImageDrawable(null);
        }

        view = null;
    }

    public void bindView(ImageView v) {

        // Clearing first releases any previous view, so one request never shows in two views at
        // once.
        clear();
        
        view = v;
        // CacheEntry is used directly as the drawable. A null entry leaves the view empty until
        // load rebinds it.
        v.setImageDrawable(entry);
        CacheEntry e = entry;
        // Start loading the image only once per entry
        if (e != null && e.loadStarted.compareAndSet(false, true)) {
            BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CoroutineScopes.shared, null, null, new c0$f(e, null), 3);
        }
        CacheEntry current = entry;
        if (current != null) {
            ImageState state = current.state;
            if (state != null) {
                state.visible = true;
            }
            DrawableCache.setActive(current.getDrawable(), true);
        }
        // Fires only when a view is set and marked attached. The callback is cleared after it is
        // called so it runs once, and error may be null.
        if (view != null && attached && callback != null) {
            callback.invoke(error);
            callback = null;
        }
    }

    public void load(Context context, Size size, j$g$b callback) {
        // Once an entry exists, later loads are ignored, including their callback.
        if (entry == null) {
            this.callback = callback;
            entry = new CacheEntry(context, getFile(), size, new c$a(this));
            // A view bound before load received a null drawable, so it is rebound now with the new
            // entry.
            if (view != null) {
                bindView(view);
            }
        }
    }
}
