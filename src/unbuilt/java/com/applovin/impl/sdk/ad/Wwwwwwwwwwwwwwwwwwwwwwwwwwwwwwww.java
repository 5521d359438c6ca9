/*
 * Bundles two objects and a boolean so one instance can serve as a callback for any of four
 * interfaces, each of which forwards the stored values plus the call's own arguments to another
 * method. Which callback can be used depends on what was stored. The cache-client constructor fits
 * then, while the generic constructor is meant for apply, create or a. All three fields are final
 * and set once, so an instance carries no other state.
 */
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.applovin.impl.i5;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

import yads.hf0;
import yads.mf0;
import yads.pf0;
import yads.x73;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Function, DefaultTrackSelector.TrackInfo.Factory, SuccessContinuation, mf0 {
    /**
     * Receiver or owner object; each callback casts it to the type its target method needs, so a
     * mismatched object throws ClassCastException only when that callback runs.
     */
    public final Object Wwwwwwwwwww;
    public final boolean Wwwwwwwwwwww;
    public final Object Wwwwwwwwww;

    /**
     * Stores the cache client first and the container second, which is the order then later hands
     * to the static cache helper.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ConfigCacheClient configCacheClient, boolean flag, ConfigContainer configContainer) {
        this.Wwwwwwwwwww = configCacheClient;
        this.Wwwwwwwwwwww = flag;
        this.Wwwwwwwwww = configContainer;
    }

    @Override
    public List a(int i, x73 trackGroupHolder, int[] iArr) {
        // Calls a method on the first stored object, passing the second object before the flag,
        // then the index, holder and array unchanged.
        return ((pf0) this.Wwwwwwwwwww).a((hf0) this.Wwwwwwwwww, this.Wwwwwwwwwwww, i, trackGroupHolder, iArr);
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object first, Object second, boolean flag) {
        this.Wwwwwwwwwww = first;
        this.Wwwwwwwwww = second;
        this.Wwwwwwwwwwww = flag;
    }

    @Override
    public Object apply(Object obj) {
        return b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((b_2) this.Wwwwwwwwwww, (MotionEvent) this.Wwwwwwwwww, this.Wwwwwwwwwwww, (i5) obj);
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        return DefaultTrackSelector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultTrackSelector) this.Wwwwwwwwwww, (DefaultTrackSelector.Parameters) this.Wwwwwwwwww, this.Wwwwwwwwwwww, i, trackGroup, iArr);
    }

    @Override
    public Task then(Object obj) {
        return ConfigCacheClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConfigCacheClient) this.Wwwwwwwwwww, this.Wwwwwwwwwwww, (ConfigContainer) this.Wwwwwwwwww, (Void) obj);
    }
}
