/*
 * Groups the views of a native ad layout that should receive clicks and produces them as one set.
 */
package app.ads.nativead;

import android.view.View;
import android.widget.ImageView;

import com.opera.ads.nativead.MediaView;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

/**
 * Container for views and view groups that should register as clickable elements.
 */
public final class ClickableViews {

    public final MediaView mediaView;
    public final View headlineView;
    public final View bodyView;
    public final View callToActionView;
    public final ImageView iconView;
    public final Set<View> extraViews;

    /**
     * Stores the references as given; extraViews may be null.
     */
    public ClickableViews(MediaView mediaView, View headlineView, View bodyView, View callToActionView, ImageView iconView, Set<View> extraViews) {
        this.mediaView = mediaView;
        this.headlineView = headlineView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.extraViews = extraViews;
    }

    /**
     * Passes the five fixed views as an array, plus extraViews (or EmptySet when extraViews is
     * null), to SetsKt helpers and returns their result; no field is checked for null here.
     */
    public final LinkedHashSet<View> getClickableViews() {
        return SetsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                SetsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new View[]{mediaView, headlineView, bodyView, callToActionView, iconView}),
                (extraViews != null) ? extraViews : EmptySet.INSTANCE
        );
    }
}
