package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.TextureView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import app.http.AppUtils;
import app.http.Logger;

import com.google.android.material.snackbar.Snackbar;
import com.inmobi.media.Bj;
import com.inmobi.media.ce;
import com.inmobi.media.ads.network.inmobiJson.model.Image;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Kkkkkkkkkkkkkkkkkkkkkkkk_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import io.bidmachine.nativead.Wwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.nativead.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.nativead.view.VideoPlayerActivity;

import yads.ea0;
import yads.ha0;
import yads.k0_2;
import yads.ka;
import yads.s72;

/**
 * Click listener that routes onClick(View) to different handlers based on kind. Built with a ce
 * holder, it forwards to ce instead: kind 0 calls a and every other kind calls b.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * The types of first and second depend on kind; each branch casts them unchecked.
     */
    public final Object first;
    public final Object second;
    public final int kind;
    public final ce holder;

    public ViewClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.holder = null;
    }

    public ViewClickListener(ce holder, int kind) {
        this.holder = holder;
        this.kind = kind;
        this.first = null;
        this.second = null;
    }

    @Override
    public void onClick(View view) {
        if (holder != null) {
            switch (kind) {
                case 0:
                    ce.a(holder, view);
                    break;
                default:
                    ce.b(holder, view);
            }
            return;
        }
        // Kinds 0 to 7 each have their own handler; any other value is handled as the s72 checkbox
        // case.
        switch (kind) {
            case 0:
                Bj.a((Bj) first, (Image) second, view);
                break;
            case 1:
                Snackbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Snackbar) first, (View.OnClickListener) second, view);
                break;
            case 2:
                FeedBackLinerLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FeedBackLinerLayout) first, (RadioButton) second, view);
                break;
            case 3: {
                b_2 renderer = (b_2) first;
                String token = (String) second;
                // The store comes from a field on the renderer, so the cast fails if that field
                // holds another type.
                Kkkkkkkkkkkkkkkkkkkkkkkk_2 store = (Kkkkkkkkkkkkkkkkkkkkkkkk_2) renderer.Wwwwwwwwwwww;
                store.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(token);
                break;
            }
            case 4:
                DivActionBinder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Expression) first, (BindingContext) second, view);
                break;
            case 5: {
                MediaView mediaView = (MediaView) first;
                TextureView textureView = (TextureView) second;
                Wwwwwwwwwwwwwwwwwwwwwwwww source = mediaView.Wwwwwwwwwww;
                // Each missing piece (source, uri, path, player) ends the click after tracking it,
                // without opening the player.
                if (source == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Uri uri = ((Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) source).Kkkkkkkkkkkkkkkkkkkkkkk;
                if (uri == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                String path = uri.getPath();
                if (path == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                MediaPlayer mediaPlayer = mediaView.Wwww;
                if (mediaPlayer == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Logger.logDebug("Video has been clicked");
                MediaView.Kkkkkkkk = mediaView;
                mediaView.Kkkkkkkkkkkkkkkk = true;
                // Playback resumes from 0 unless the view reports ready and the player is playing,
                // for example 12000 when paused at 12 s mid-play.
                int currentPosition = 0;
                if (mediaView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    boolean isPlaying = mediaPlayer.isPlaying();
                    if (isPlaying) {
                        currentPosition = mediaPlayer.getCurrentPosition();
                    }
                }
                // This runs after the position is read, so the saved position comes from before
                // the view's own handling.
                mediaView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                Context context = textureView.getContext();
                int i = VideoPlayerActivity.Wwwwwwwww;
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                intent.putExtra("io.bidmachine.fileUri", path);
                intent.putExtra("io.bidmachine.seekTo", currentPosition);
                Context context2 = textureView.getContext();
                Handler handler = AppUtils.mainHandler;
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, which is 268435456.
                if (!(context2 instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                // A failed launch is logged and not thrown, so the click is still tracked below.
                try {
                    context2.startActivity(intent);
                } catch (Throwable th) {
                    Logger.logError(th);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 6:
                k0_2.a((k0_2) first, (ha0) second, view);
                break;
            case 7:
                ka.a((ka) first, (ea0) second, view);
                break;
            default:
                s72.a((s72) first, (CheckBox) second, view);
                break;
        }
    }
}
