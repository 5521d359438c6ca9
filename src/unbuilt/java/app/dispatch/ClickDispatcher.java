/*
 * Acts as one click listener for many unrelated views: the integer kind fixed at construction
 * selects the case, and the Object target is cast to the type that case expects. Most kinds pass
 * the target and clicked view to a static handler on the target's class. Kinds 0 to 4 instead work
 * on a player control view directly, toggling a flag, rebuilding track parameters, switching
 * settings panels or starting overflow animators. Several cases report the click to the analytics
 * auto-track helper after their work, while others make no tracking call here.
 */
package app.dispatch;

import android.view.View;

import ads.config.AdsSupportKt;
import ads.network.DebouncedClickListener;
import player.AbstractPlayer;
import tracks.TrackParameters;
import tracks.TrackParametersBuilder;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.common.xwh;
import com.inmobi.media.A3;
import com.inmobi.media.M3;
import com.inmobi.media.sm;
import com.inmobi.media.tm;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yandex.div.internal.widget.SelectView;
import com.yandex.div.internal.widget.SwitchView;

import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.media3.ui.R$id;
import io.bidmachine.media3.ui.R$string;

// Routes clicks to the target selected by kind.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: values 0 to 28 have their own case, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, stored as Object and cast on every click, so a kind paired
     * with the wrong type fails only when the view is clicked.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                // Passes the inverse of the view's current Illll flag, so each click requests the
                // opposite of the state it reads.
                playerControlView.Wwwwwwwwwwwwwwwwwwwwwwww(!playerControlView.Illll);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                // The player is cast to Wwwwwwwwwwww_2 only after the null check and the command
                // check both pass; otherwise no parameters change and the popup stays open.
                PlayerControlHolder playerControlHolder = (PlayerControlHolder) this.target;
                PlayerControlView playerControlView2 = playerControlHolder.playerView;
                // 29 is the command id checked before changing track selection.
                if (playerControlView2.Illlll != null && ((AbstractPlayer) playerControlView2.Illlll).isCommandAvailable(29)) {
                    // Starting from the player's current parameters keeps every other setting: the
                    // builder copies them, drops overrides of type 1 and enables type 1 again, and
                    // the rebuilt parameters are handed back to the player.
                    TrackParameters currentParams = ((io.bidmachine.media3.exoplayer.Wwwwwwwwwwww_2) playerControlHolder.playerView.Illlll).Kkkkkkkkk();
                    io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkkkkkk_2 activePlayer = playerControlHolder.playerView.Illlll;
                    TrackParametersBuilder builder = new TrackParametersBuilder(currentParams);
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    TrackParameters trackParams = new TrackParameters(builder);
                    ((io.bidmachine.media3.exoplayer.Wwwwwwwwwwww_2) activePlayer).Illllllllllllllllllllllll(trackParams);
                    // Index 1 of the settings subtexts gets the exo_track_selection_auto string,
                    // so the panel shows the new state before the popup closes.
                    playerControlHolder.playerView.Wwwwwww.subtexts[1] = playerControlHolder.playerView.getResources().getString(R$string.exo_track_selection_auto);
                    playerControlHolder.playerView.Kkkkkkkkkkkkkkkkkkkkkkkkkk.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The click is tracked on this path too, so a click that changed nothing is still
                // reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                TrackItemHolder trackItemHolder = (TrackItemHolder) this.target;
                PlayerControlView playerControlView3 = trackItemHolder.playerView;
                // The holder's adapter position picks the action: 0 opens the Wwwwww panel and 1
                // opens the Wwww panel, both anchored at Kkkkkkkkkkk, while any other position,
                // for example 2, only dismisses the popup.
                int adapterPosition = trackItemHolder.getBindingAdapterPosition();
                View view4 = playerControlView3.Kkkkkkkkkkk;
                if (adapterPosition == 0) {
                    playerControlView3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(playerControlView3.Wwwwww, view4);
                } else if (adapterPosition != 1) {
                    playerControlView3.Kkkkkkkkkkkkkkkkkkkkkkkkkk.dismiss();
                } else {
                    playerControlView3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(playerControlView3.Wwww, view4);
                }
                // Tracking runs after whichever of the three actions was taken.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                SettingsPanelHolder settingsPanelHolder = (SettingsPanelHolder) this.target;
                PlayerControlView playerControlView4 = settingsPanelHolder.playerView;
                // Uses the same guard as kind 1, and the popup closes only when the change is
                // applied; unlike kind 1, no subtext is rewritten.
                if (playerControlView4.Illlll != null && ((AbstractPlayer) playerControlView4.Illlll).isCommandAvailable(29)) {
                    TrackParameters currentTextParams = ((io.bidmachine.media3.exoplayer.Wwwwwwwwwwww_2) settingsPanelHolder.playerView.Illlll).Kkkkkkkkk();
                    io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkkkkkk_2 textPlayer = settingsPanelHolder.playerView.Illlll;
                    // The builder keeps all current settings except four: overrides of type 3 are
                    // cleared, the ignored text selection flags are set, preferred text languages
                    // are emptied and undetermined-language selection is turned off.
                    TrackParametersBuilder textBuilder = new TrackParametersBuilder(currentTextParams);
                    textBuilder.clearOverridesOfType(3);
                    textBuilder.ignoredTextSelectionFlags = -3;
                    textBuilder.setPreferredTextLanguages(new String[0]);
                    textBuilder.selectUndeterminedTextLanguage = false;
                    TrackParameters textParams = new TrackParameters(textBuilder);
                    ((io.bidmachine.media3.exoplayer.Wwwwwwwwwwww_2) textPlayer).Illllllllllllllllllllllll(textParams);
                    settingsPanelHolder.playerView.Kkkkkkkkkkkkkkkkkkkkkkkkkk.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 4:
                PaddedViewPairState holder = (PaddedViewPairState) this.target;
                // resetHideCallbacks runs for every click on this listener, even when the id
                // matches neither overflow button and no animator starts.
                holder.resetHideCallbacks();
                // The clicked view's id, not the kind, chooses between the show and hide
                // animators, so one instance can serve both overflow buttons.
                if (view.getId() == R$id.exo_overflow_show) {
                    holder.showAnimator.start();
                } else if (view.getId() == R$id.exo_overflow_hide) {
                    holder.hideAnimator.start();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 5:
                // Kinds 5 to 16 each pass the target and view to a static method on the target's
                // own component class, and no tracking call is made here.
                ComponentWebView componentWebView = (ComponentWebView) this.target;
                ComponentWebView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentWebView, view);
                return;
            case 6:
                ComponentButton componentButton = (ComponentButton) this.target;
                ComponentButton.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentButton, view);
                return;
            case 7:
                ComponentFrameLayout componentFrameLayout = (ComponentFrameLayout) this.target;
                ComponentFrameLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentFrameLayout, view);
                return;
            case 8:
                ComponentGridView componentGridView = (ComponentGridView) this.target;
                ComponentGridView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentGridView, view);
                return;
            case 9:
                ComponentHorizontalScrollView componentHorizontalScrollView = (ComponentHorizontalScrollView) this.target;
                ComponentHorizontalScrollView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentHorizontalScrollView, view);
                return;
            case 10:
                ComponentImageView componentImageView = (ComponentImageView) this.target;
                ComponentImageView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentImageView, view);
                return;
            case 11:
                ComponentInduceClickView componentInduceClickView = (ComponentInduceClickView) this.target;
                ComponentInduceClickView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentInduceClickView, view);
                return;
            case 12:
                ComponentLinearLayout componentLinearLayout = (ComponentLinearLayout) this.target;
                ComponentLinearLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentLinearLayout, view);
                return;
            case 13:
                ComponentListView componentListView = (ComponentListView) this.target;
                ComponentListView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentListView, view);
                return;
            case 14:
                ComponentRelativeLayout componentRelativeLayout = (ComponentRelativeLayout) this.target;
                ComponentRelativeLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentRelativeLayout, view);
                return;
            case 15:
                ComponentScrollView componentScrollView = (ComponentScrollView) this.target;
                ComponentScrollView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentScrollView, view);
                return;
            case 16:
                ComponentTextView componentTextView = (ComponentTextView) this.target;
                ComponentTextView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(componentTextView, view);
                return;
            case 17:
                // Kinds 17 to 19 forward the same way; kind 19 casts the target to tm but calls
                // the static method on sm.
                A3 a3Owner = (A3) this.target;
                A3.a(a3Owner, view);
                return;
            case 18:
                M3 m3Owner = (M3) this.target;
                M3.a(m3Owner, view);
                return;
            case 19:
                tm tmOwner = (tm) this.target;
                sm.a(tmOwner, view);
                return;
            case 20:
                DebouncedClickListener debouncedClickListener = (DebouncedClickListener) this.target;
                // The debounced listener gets the click only while the ads config's enabled flag
                // is true; otherwise the click is dropped, and neither path makes a tracking call.
                if (AdsSupportKt.getConfig().enabled) {
                    debouncedClickListener.onClick(view);
                }
                return;
            case 21:
                // Here the target is the native ad itself, not a view, and it is handed along with
                // the clicked view to a static method on the ad-view class.
                MaxNativeAd maxNativeAd = (MaxNativeAd) this.target;
                MaxNativeAdView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(maxNativeAd, view);
                return;
            case 22:
                TTWebsiteActivity websiteActivity = (TTWebsiteActivity) this.target;
                TTWebsiteActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(websiteActivity, view);
                return;
            case 23:
                xwh commonHandler = (xwh) this.target;
                xwh.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(commonHandler, view);
                return;
            case 24:
                com.facebook.internal.Kkkkkkkkkkkkkkk_2 dialog = (com.facebook.internal.Kkkkkkkkkkkkkkk_2) this.target;
                // The dialog is cancelled before the click is tracked.
                dialog.cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 25:
                MoreOfferContainerView moreOfferContainer = (MoreOfferContainerView) this.target;
                MoreOfferContainerView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(moreOfferContainer, view);
                return;
            case 26:
                SoundImageView soundImageView = (SoundImageView) this.target;
                SoundImageView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(soundImageView, view);
                return;
            case 27:
                // The target is not used directly: its Wwwwwwwwwwww field is cast to the
                // install-store type, which then receives a fixed privacy-page URL string.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Kkkkkkkkkkkkkkkkkkkkkkkk_2 installStore = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Kkkkkkkkkkkkkkkkkkkkkkkk_2) ((b_2) this.target).Wwwwwwwwwwww;
                installStore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 28:
                SelectView selectView = (SelectView) this.target;
                SelectView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(selectView, view);
                return;
            default:
                // Reached by every kind outside 0 to 28, so the target must be a SwitchView or the
                // cast throws.
                SwitchView switchView = (SwitchView) this.target;
                SwitchView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(switchView, view);
                return;
        }
    }

}
