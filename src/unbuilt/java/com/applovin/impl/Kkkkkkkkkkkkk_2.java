/*
 * Dispatches one click on the stored index. Values 0 and 1 forward the four stored objects plus
 * the view to static handlers. Any other value applies a single-track override to a player and
 * closes a track-selection popup. The fields are untyped and cast only at click time, so the
 * constructor's argument order must match the chosen case or the click throws ClassCastException.
 */
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.core.model.wce;
import com.bytedance.sdk.openadsdk.core.neq.neq;
import com.google.common.collect.ImmutableList;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwww_2;

import playerbase.VersionInfo;
import playerui.TrackItem;
import playerui.TrackSelectionAdapter;

import trackselection.TrackSelectionBuilder;
import trackselection.TrackSelectionCallback;

// Shared click listener; the index given at construction picks the action.
public final class Kkkkkkkkkkkkk_2 implements View.OnClickListener {
    /**
     * Never changed after construction; every value other than 0 and 1 takes the default branch.
     */
    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final Object Wwwwwwwww;

    public Kkkkkkkkkkkkk_2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.Wwwwwwwwwwwww = i;
        this.Wwwwwwwwwwww = obj;
        this.Wwwwwwwwwww = obj2;
        this.Wwwwwwwwww = obj3;
        this.Wwwwwwwww = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                z1_2.Wwwwwwwwwwwwww((z1_2) this.Wwwwwwwwwwww, (com.applovin.impl.sdk.ad.b_2) this.Wwwwwwwwwww, (com.applovin.impl.sdk.k_2) this.Wwwwwwwwww, (Activity) this.Wwwwwwwww, view);
                return;
            case 1:
                TTWebsiteActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((TTWebsiteActivity) this.Wwwwwwwwwwww, (neq) this.Wwwwwwwwwww, (String) this.Wwwwwwwwww, (wce) this.Wwwwwwwww, view);
                return;
            default:
                TrackSelectionAdapter trackSelectionDialog = (TrackSelectionAdapter) this.Wwwwwwwwwwww;
                // Fails fast with NullPointerException if no adapter was supplied.
                trackSelectionDialog.getClass();
                VersionInfo trackSelector = (VersionInfo) ((io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkkkk) this.Wwwwwwwwwww);
                // When this check fails, only the click is tracked: no override is applied and the
                // popup stays open.
                if (trackSelector.isAtLeast(29)) {
                    Wwwwwwwwwwwwwww_2 player = (Wwwwwwwwwwwwwww_2) trackSelector;
                    TrackSelectionCallback parameters = player.Kkkkkkkkkk();
                    parameters.getClass();
                    // Seeds the builder with the player's current parameters before the override
                    // is changed.
                    TrackSelectionBuilder switchContentRunnable = new TrackSelectionBuilder(parameters);
                    TrackItem repeatRunnable = (TrackItem) this.Wwwwwwwww;
                    // The override names just one track, the clicked item's index; for example, an
                    // item with index 2 gives the list [2].
                    ImmutableList<Integer> importantViews = ImmutableList.of(Integer.valueOf(repeatRunnable.index));
                    io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkk_2 layoutManager = (io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkk_2) this.Wwwwwwwwww;
                    io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkk_2 scrollRunnable = new io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkk_2(layoutManager, importantViews);
                    io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkk_2 snapHelper = scrollRunnable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // Called before the put, so whatever it clears cannot remove the override
                    // added on the next line.
                    switchContentRunnable.clearOverridesOfType(snapHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    switchContentRunnable.overrides.put(snapHelper, scrollRunnable);
                    switchContentRunnable.enableTrackType(repeatRunnable.group.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    // The player sees the change only once this new callback, built from the
                    // builder, is passed in.
                    player.Illlllllllllllllllllllllll(new TrackSelectionCallback(switchContentRunnable));
                    trackSelectionDialog.onTrackSelection(repeatRunnable.label);
                    // Reports the label and dismisses the popup only after the player has been
                    // updated.
                    trackSelectionDialog.owner.popupWindow.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
