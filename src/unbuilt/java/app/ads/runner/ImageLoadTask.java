/*
 * Does one of three background jobs, picked by which constructor set kind. Kind 0 decodes an image
 * from a content Uri, downsampled to fit the screen, stores the drawable in model and hands itself
 * to the main thread. Kinds 1 and 2 build an inline or interstitial MraidView from an MraidRequest
 * and pass it the given string. Both MRAID kinds report any failure to their load callback. Each
 * constructor stores different types in the shared Object fields, and run casts them back by kind.
 */
package app.ads.runner;

import app.cache2.PlaybackDecider;

import callback.AdLoadCallback;
import app.render2.AdSession2;
import callback.BannerCallback;

import app.render2.AdEventListener;
import creative.MraidFullscreenShower;
import creative.MraidHolder;
import creative.MraidRequest;

import ad.iab.style.AdError2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Size;
import android.widget.ImageView;

import io.bidmachine.iab.mraid.MraidPlacementType;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.measurer.MraidOMSDKAdMeasurer;

import mraid.FullscreenViewListener;
import mraid.MraidViewConfig;

import util.CommonUtils;
import app.http.Logger;

import java.io.InputStream;
import java.lang.ref.WeakReference;

public final class ImageLoadTask implements Runnable {

    /**
     * Kind 0 writes the decoded drawable here; kinds 1 and 2 get their holder or shower here from
     * the constructor.
     */
    public Object model;
    public final int kind;
    public final Context context;
    /**
     * A Uri for kind 0 and an MraidRequest for kinds 1 and 2.
     */
    public final Object uri;
    /**
     * A weak ImageView reference for kind 0, so the view can be collected while decoding runs; a
     * BannerCallback or AdSession2 otherwise.
     */
    public final Object target;
    /**
     * The PlaybackDecider for kind 0; the string passed to the MraidView for the other kinds.
     */
    public final Object data;


    public ImageLoadTask(Context context, Uri uri, ImageView imageView, PlaybackDecider callback) {
        this.kind = 0;
        this.context = context;
        this.uri = uri;
        this.target = new WeakReference<>(imageView);
        this.data = callback;
    }


    public ImageLoadTask(MraidFullscreenShower creativeData, MraidRequest adData, Context context, AdSession2 request, String creativeAdData) {
        this.kind = 2;
        this.model = creativeData;
        this.uri = adData;
        this.context = context;
        this.target = request;
        this.data = creativeAdData;
    }

    public ImageLoadTask(MraidHolder mraidHolder, MraidRequest adData, BannerCallback request, Context context, String creativeAdData) {
        this.kind = 1;
        this.model = mraidHolder;
        this.uri = adData;
        this.target = request;
        this.context = context;
        this.data = creativeAdData;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1 -> {
                BannerCallback callback = (BannerCallback) target;
                MraidHolder holder = (MraidHolder) model;
                try {
                    // Banner views use the inline placement, sized from the request, with events
                    // routed through an AdEventListener wrapping the callback.
                    MraidPlacementType placement = MraidPlacementType.INLINE;
                    MraidViewConfig params = new MraidViewConfig(placement);
                    MraidRequest rt = (MraidRequest) uri;
                    params.width = rt.width;
                    params.height = rt.height;
                    params.listener = new AdEventListener(callback);
                    params.measurer = holder.measurer;
                    // The view is kept in the holder so it outlives this task.
                    holder.view = new MraidView(context, params);
                    holder.view.Wwwwwwwwwwwwwwwwwwww((String) data);
                } catch (Throwable e) {
                    Logger.logException(e);
                    callback.onAdLoadFailed(AdError2.ofInternal("Exception loading MRAID banner object", e));
                }
            }
            case 2 -> {
                AdLoadCallback callback = (AdSession2) this.target;
                MraidFullscreenShower ads = (MraidFullscreenShower) this.model;
                try {
                    FullscreenViewListener fullscreen_listener = new FullscreenViewListener();
                    // Unlike the banner path, this copies max sizes and the ad, creative and
                    // tracking fields from the request into the config.
                    MraidPlacementType placement = MraidPlacementType.INTERSTITIAL;
                    MraidViewConfig params = new MraidViewConfig(placement);
                    MraidRequest rt = (MraidRequest) uri;
                    params.width = rt.width;
                    params.height = rt.height;
                    params.maxWidth = rt.maxWidth;
                    params.maxHeight = rt.maxHeight;
                    MraidOMSDKAdMeasurer measurer = ads.measurer;
                    fullscreen_listener.sessionMeasurer = new io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, 17, callback, measurer);
                    params.adId = rt.adId;
                    params.adUnit = rt.adUnit;
                    params.adType = rt.adType;
                    params.creative = rt.creative;
                    params.impression = rt.impression;
                    params.tracker = rt.tracker;
                    params.event = rt.event;
                    params.measurer = measurer;
                    // The view reports to the fullscreen listener, whose session measurer wraps
                    // the same callback and measurer.
                    params.listener = fullscreen_listener.listener;
                    MraidView view = fullscreen_listener.view = new MraidView(context, params);
                    // The listener, holding the view, is stored on the shower before the view
                    // receives the string.
                    ads.viewListener = fullscreen_listener;
                    view.Wwwwwwwwwwwwwwwwwwww((String) this.data);
                } catch (Throwable e) {
                    Logger.logException(e);
                    callback.onAdLoadFailed(AdError2.ofInternal("Exception loading MRAID fullscreen object", e));
                }
            }
            default -> {
                PlaybackDecider callback = (PlaybackDecider) data;
                try {
                    Uri imageUri = (Uri) uri;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // This first pass reads only the dimensions without allocating pixels; the
                    // stream is consumed by it, which is why a second one is opened below.
                    options.inJustDecodeBounds = true;
                    InputStream inputStream = context.getContentResolver().openInputStream(imageUri);
                    try {
                        BitmapFactory.decodeStream(inputStream, null, options);
                    } finally {
                        CommonUtils.closeQuietly(inputStream);
                    }

                    // A zero width or height skips decoding and takes the error path below.
                    if (options.outWidth != 0 && options.outHeight != 0) {

                        Size screenSize = CommonUtils.getScreenSize(context);
                        // Both bounds come from the shorter screen side, capped at 1200 and 700.
                        // Example: a 1080x2340 screen gives 1080 and 700.
                        int screenWidth = Math.min(1200, Math.min(screenSize.getWidth(), screenSize.getHeight()));
                        int screenHeight = Math.min(700, Math.min(screenSize.getWidth(), screenSize.getHeight()));
                        int width = options.outWidth;
                        int height = options.outHeight;
                        // Double the sample size until the decoded image fits the bounds
                        int inSampleSize = 1;
                        // Integer division per step. A 4000x3000 image with bounds 1080 and 700: 1
                        // gives 4000 wide, 2 gives 2000, 4 gives 1000 but 750 high, 8 gives 375,
                        // so inSampleSize is 8.
                        while ((width / inSampleSize) > screenWidth || (height / inSampleSize) > screenHeight) {
                            inSampleSize *= 2;
                        }
                        options.inSampleSize = inSampleSize;
                        options.inJustDecodeBounds = false;
                        inputStream = context.getContentResolver().openInputStream(imageUri);

                        try {
                            Bitmap bitmap2 = BitmapFactory.decodeStream(inputStream, null, options);
                            model = new BitmapDrawable(context.getResources(), bitmap2);
                        } finally {
                            CommonUtils.closeQuietly(inputStream);
                        }
                        // The drawable is read from model after this task is posted to the main
                        // thread.
                        CommonUtils.runOnMainThread(new ImageResultTask(this, 0));
                        return;
                    }

                    String message = "Image size is (0;0)";
                    callback.getClass();
                    Logger.logError(message);
                } catch (Throwable e2) {
                    String message2 = e2.getMessage();
                    if (message2 == null) message2 = "ImagePreparation error";
                    callback.getClass();
                    Logger.logError(message2);
                }
            }
        }
    }
}
