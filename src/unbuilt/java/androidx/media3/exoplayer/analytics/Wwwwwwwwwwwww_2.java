/*
 * Shared callback object that holds one object, two ints and a tag. As a window insets listener it
 * passes the object as margin layout params, together with both ints, the view and the insets, to
 * a SearchView helper. As a listener-set event it chooses by tag between the media3 analytics
 * collector (0), the exoplayer2 collector (1) and wb0.a (any other value), casting the object and
 * the listener to each target's types.
 */
package androidx.media3.exoplayer.analytics;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.search.SearchView;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class Wwwwwwwwwwwww_2 implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, OnApplyWindowInsetsListener, of1 {
    /**
     * Tag that selects the branch in invoke().
     */
    public final int Wwwwwwwwwwww;
    public final int Wwwwwwwwwww;
    public final int Wwwwwwwwww;
    public final Object Wwwwwwwww;

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The tag is ignored here, so an instance used as an insets listener must hold
        // MarginLayoutParams whatever its tag.
        return SearchView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ViewGroup.MarginLayoutParams) this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww, view, windowInsetsCompat);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // A tag whose target types do not match the stored object or the listener throws
        // ClassCastException here.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                DefaultAnalyticsCollector.Kkkkkkkkkkkkkkkkk((AnalyticsListener.EventTime) this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww, (AnalyticsListener) obj);
                return;
            case 1:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Kkkkkkkkkkkkkkkkkkkkkk((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            default:
                wb0.a((qd) this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww, (sd) obj);
                return;
        }
    }

    /**
     * The tag is the last argument; i and i2 are passed on in that order in every branch.
     */
    public Wwwwwwwwwwwww_2(Object obj, int i, int i2, int i3) {
        this.Wwwwwwwwwwww = i3;
        this.Wwwwwwwww = obj;
        this.Wwwwwwwwwww = i;
        this.Wwwwwwwwww = i2;
    }
}
