/*
 * Binds one native ad's parsed content to the host app's views and handles its clicks and
 * teardown. loadAssets queues icon, image and video loads on an AssetLoader, which then fills the
 * icon and image fields. fillMediaView, fillIconView and addWatermark attach views and record them
 * in instance fields. releaseViews detaches those same fields, and onDestroy runs it before
 * destroying the images and releasing the repository from trackingHelper. A click goes from
 * onClick to the process callback, and onClicked may show a loading dialog with a 5000 ms timeout
 * while the click URL opens.
 */
package io.bidmachine.nativead;

import listeners.AttachStateListener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import click.ClickHandler;
import concurrent.ExecutorProvider;
import core.ErrorReporter;
import core.Threads;
import dispatch.DispatchRunnable;
import io.bidmachine.AdObjectImpl;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.ImageData;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.MediaAssetType;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.iab.vast.VastAd;
import io.bidmachine.nativead.tasks.LoadVastTask;
import io.bidmachine.nativead.tasks.LoadVideoTask;
import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.nativead.view.MediaViewRunnable;
import io.bidmachine.nativead.view.NativeAdOverlayContainer;
import io.bidmachine.nativead.view.NativeMediaView;
import io.bidmachine.rendering.RenderingRepository;
import io.bidmachine.rendering.internal.repository.RenderingRepositoryImpl;
import io.bidmachine.rendering.view.WatermarkView;
import io.bidmachine.util.Logger;
import io.bidmachine.util.ViewUtils;
import model.NativeAdContent;
import params.AdParams;
import release.ReleaseHelper;
import supplier.CachedSupplier;
import unified.UnifiedAd;
import unified.UnifiedCallback;

import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;

/**
 * The getters read adData and fall back to null, -1 or "Install" while adData is still null.
 */
public final class NativeAdObjectImpl extends AdObjectImpl implements NativeData, NativeMediaData, NativeInteraction, View.OnClickListener {

    public final Logger logger = new Logger("NativeAdObject");

    /**
     * Released first in releaseViews, before any view field is cleared.
     */
    public final ReleaseHelper releaseHelper = new ReleaseHelper();

    /**
     * onDestroy casts its value to RenderingRepositoryImpl and releases it with the logger, on
     * both the normal path and the error path.
     */
    public final CachedSupplier trackingHelper;

    public NativeAdContent adData;

    /**
     * Both images are destroyed and set to null in onDestroy; getIcon returns icon even when it is
     * null.
     */
    public ImageDataImpl icon;
    public ImageDataImpl image;
    /**
     * A click shows the loading dialog only while this is non-null; releaseViews clears its layout
     * and click listeners before dropping it.
     */
    public ViewGroup containerView;
    public MediaView mediaView;
    public NativeAdOverlayContainer overlayContainer;
    public VastAd vastAd;

    public Uri mediaUri;
    public WatermarkView watermarkView;
    /**
     * Registered on the watermark's view group and removed before a new watermark is added or the
     * container is released.
     */
    public WatermarkLayoutListener watermarkLayoutListener;

    // Root view group -> views whose click listeners were set for it
    public static final WeakHashMap clickListenerMap = new WeakHashMap(3);
 
    public boolean clicked;

    /**
     * These three are set together in onClicked and cleared by cancelLoading.
     */
    public ProgressDialog loadingDialog;
    public Handler timeoutHandler;
    public DispatchRunnable timeoutTask;

    public NativeAdObjectImpl(ContextProvider contextProvider,
                              AdProcessCallback adProcessCallback,
                              NativeRequest adRequest,
                              AdParams adObjectParams,
                              UnifiedAd callbackParams) {
        super(contextProvider, adProcessCallback, adRequest, adObjectParams, callbackParams);
        trackingHelper = new CachedSupplier(new io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(contextProvider, 12));
    }

    @Override
    public final void onDestroy() {
        // The tracker and logger are held in locals so the release below can still reach them if
        // teardown throws.
        CachedSupplier adEventTracker = trackingHelper;
        Logger logger = this.logger;
        // A failure in teardown is reported instead of thrown. If the report itself throws, the
        // repository is released first and the report error is rethrown, so the release is reached
        // on every path.
        try {
            super.onDestroy();
            releaseViews();
            if (icon != null) {
                icon.destroy();
            }
            if (image != null) {
                image.destroy();
            }
            icon = null;
            image = null;
        } catch (Throwable t) {
            try {
                ErrorReporter.INSTANCE.report(logger, t);
            } catch (Throwable reportError) {
                ((RenderingRepositoryImpl) adEventTracker.get()).release(logger);
                throw reportError;
            }
        }
        ((RenderingRepositoryImpl) adEventTracker.get()).release(logger);
    }

    public final void releaseViews() {
        try {
            releaseHelper.release();
            if (containerView != null) {
                if (watermarkLayoutListener != null) {
                    containerView.removeOnLayoutChangeListener(watermarkLayoutListener);
                    watermarkLayoutListener = null;
                }
                clearClickListeners(containerView);
                containerView = null;
            }
            if (mediaView != null) {
                // The timer is cancelled and set to null before the media view goes to a
                // MediaViewRunnable on a new thread, so the timer can't fire on a view being
                // released.
                Timer timer = mediaView.timer;
                if (timer != null) {
                    timer.cancel();
                }
                mediaView.timer = null;
                new Thread(new MediaViewRunnable(mediaView, 1)).start();
                mediaView = null;
            }
            // The watermark is detached from whatever parent holds it, whether or not that parent
            // is containerView.
            if (watermarkView != null) {
                ViewUtils.removeFromParent(watermarkView);
                watermarkView = null;
            }
        } catch (Throwable t) {
            ErrorReporter.INSTANCE.report(logger, t);
        }
    }


    /**
     * Each root group maps to a second WeakHashMap whose keys are the views given click listeners.
     * Keys that were already collected are skipped, and the root's entry is then removed so a
     * later registration starts empty.
     */
    public static void clearClickListeners(ViewGroup viewGroup) {
        WeakHashMap adByViewMap = clickListenerMap;
        WeakHashMap weakHashMap = (WeakHashMap) adByViewMap.get(viewGroup);
        if (weakHashMap != null) {
            for (Map.Entry entry : (Set<Map.Entry>) weakHashMap.entrySet()) {
                if (entry != null && entry.getKey() != null) {
                    ((View) entry.getKey()).setOnClickListener(null);
                }
            }
            adByViewMap.remove(viewGroup);
        }
    }

    /**
     * The dialog reference is dropped only when the dialog is showing. The timeout callback is
     * removed only when both the handler and the task exist, and then both are cleared.
     */
    public final void cancelLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (timeoutTask != null && timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutTask);
            timeoutHandler = null;
            timeoutTask = null;
        }
    }

    /**
     * Any earlier watermark and its listener are removed first. The method then returns with no
     * watermark when the configuration is null or gives no drawable for the application context.
     */
    public final void addWatermark(ViewGroup viewGroup,
                                   RendererConfiguration rendererConfiguration) {
        if (watermarkLayoutListener != null) {
            viewGroup.removeOnLayoutChangeListener(watermarkLayoutListener);
            watermarkLayoutListener = null;
        }
        if (watermarkView != null) {
            ViewUtils.removeFromParent(watermarkView);
            watermarkView = null;
        }
        if (rendererConfiguration == null) {
            return;
        }
        Drawable watermarkDrawable = rendererConfiguration.getWatermarkDrawable(getApplicationContext());
        if (watermarkDrawable == null) {
            return;
        }
        // Built from the application context rather than the view's context.
        WatermarkView watermarkView = new WatermarkView(viewGroup.getContext().getApplicationContext());
        watermarkView.setLayoutParams(ViewUtils.createWatermarkParams());
        watermarkView.setWatermark(watermarkDrawable);

        this.watermarkView = watermarkView;
        this.watermarkLayoutListener = new WatermarkLayoutListener(watermarkView);

        viewGroup.addOnLayoutChangeListener(watermarkLayoutListener);
        viewGroup.addView(watermarkView);
    }

    /**
     * The new media view gets id 200 and is stored whether or not it is tied to this ad. It is
     * tied to the ad only when the request asked for an Image or Video asset.
     */
    public final void fillMediaView(NativeMediaView nativeMediaView) {
        if (nativeMediaView == null) {
            return;
        }
        Context context = nativeMediaView.getContext();
        MediaView mediaView = new MediaView(context);
        mediaView.setId(200);

        NativeRequestParameters requestParameters = (NativeRequestParameters) ((NativeRequest) getAdRequest()).getAdRequestParameters();
        if (requestParameters.containsAssetType(MediaAssetType.Image) || requestParameters.containsAssetType(MediaAssetType.Video)) {
            mediaView.setNativeAdObject(this);
        }
        this.mediaView = mediaView;
        // Fills the NativeMediaView and is centered in it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        ViewUtils.addView(nativeMediaView, mediaView, layoutParams);
    }

    /**
     * An ImageView is used as it is. A ViewGroup is emptied and gets a full-size ImageView with id
     * 100. Any other view type gets no icon. The icon is drawn only once the icon field holds a
     * loaded image, using its local URI and image.
     */
    public final void fillIconView(View view) {
        ImageView imageView = null;
        if (view instanceof ImageView) {
            imageView = (ImageView) view;
        } else if (view instanceof ViewGroup) {
            // A container gets a fresh ImageView for the icon
            imageView = new ImageView(view.getContext());
            imageView.setId(100);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ViewGroup viewGroup = (ViewGroup) view;
            viewGroup.removeAllViews();
            viewGroup.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (imageView != null && icon != null) {
            // The loading call receives the icon's local URI and its image together with the
            // target view.
            io.ktor.util.pipeline.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(imageView.getContext(), imageView, icon.getLocalUri(), icon.getImage());
        }
    }

    /**
     * Runs only the loads the request asked for. Icon and image go through loadImage, while a
     * video becomes one task in assetsLoader.tasks that runs on the shared executor.
     */
    public static void loadAssets(NativeAdObjectImpl nativeAdObject,
                                  Context context, NativeAdContent adData) {
        NativeRequestParameters requestParameters = (NativeRequestParameters) ((NativeRequest) nativeAdObject.getAdRequest()).getAdRequestParameters();
        AdProcessCallback processCallback = nativeAdObject.getProcessCallback();
        Logger logger = nativeAdObject.logger;
        AssetLoader assetsLoader = new AssetLoader(context, logger, requestParameters, processCallback, adData, nativeAdObject);
        String videoAdm = adData.videoAdm;
        String videoUrl = adData.videoUrl;
        if (requestParameters.containsAssetType(MediaAssetType.Icon)) {
            assetsLoader.loadImage(adData.iconUrl, new AssetLoader$createIconTask$1(assetsLoader));
        }
        if (requestParameters.containsAssetType(MediaAssetType.Image)) {
            assetsLoader.loadImage(adData.imageUrl, new AssetLoader$createImageTask$1(assetsLoader));
        }
        boolean loadVideo = requestParameters.containsAssetType(MediaAssetType.Video);
        CopyOnWriteArrayList<Runnable> readyTasks = assetsLoader.tasks;
        if (loadVideo) {
            Lazy repositoryLazy = assetsLoader.repositoryLazy;
            // Video markup wins over the URL. For example, with videoAdm "" and a non-empty
            // videoUrl, a LoadVideoTask is queued; with a non-empty videoAdm, a LoadVastTask is
            // queued and videoUrl is ignored.
            if (videoAdm != null && videoAdm.length() != 0) {
                if (videoAdm.length() != 0) {
                    VideoLoadCallback callback = new VideoLoadCallback(assetsLoader, context);
                    RenderingRepository repository = (RenderingRepository) repositoryLazy.getValue();
                    readyTasks.add(new LoadVastTask(logger, repository, callback, videoAdm));
                }
            } else if (videoUrl != null && videoUrl.length() != 0 && videoUrl.length() != 0) {
                VideoLoadCallback callback = new VideoLoadCallback(assetsLoader, context);
                RenderingRepository repository = (RenderingRepository) repositoryLazy.getValue();
                readyTasks.add(new LoadVideoTask(context, logger, repository, callback, videoUrl));
            }
        }

        // With nothing queued, completion is checked at once. Otherwise each task goes to the
        // executor; checkComplete is called again after both branches.
        if (readyTasks.isEmpty()) {
            assetsLoader.checkComplete();
        } else {
            for (Runnable task : readyTasks) {
                ExecutorProvider.getExecutor().execute(task);
            }
        }
        assetsLoader.checkComplete();
    }

    @Override
    public final String getTitle() {
        return adData != null ? adData.title : null;
    }

    @Override
    public final String getDescription() {
        return adData != null ? adData.description : null;
    }

    @Override
    public final float getRating() {
        // -1 marks a missing rating, since adData is null.
        return adData != null ? adData.rating : -1.f;
    }

    @Override
    public final ImageData getIcon() {
        return icon;
    }

    @Override
    public final String getVideoUrl() {
        return adData != null ? adData.videoUrl : null;
    }

    @Override
    public final String getVideoAdm() {
        return adData != null ? adData.videoAdm : null;
    }

    @Override
    public final UnifiedCallback createUnifiedCallback(AdProcessCallback callback) {
        return new NativeUnifiedCallback(this, callback);
    }

    @Override
    public final String getCallToAction() {
        String cta = adData != null ? adData.callToAction : null;
        // An empty or null call to action, such as "", is returned as "Install".
        return TextUtils.isEmpty(cta) ? "Install" : cta;
    }

    /**
     * The click is reported to the process callback before the view click is passed to
     * SensorsDataAutoTrackHelper.
     */
    @Override
    public final void onClick(View v) {
        getProcessCallback().processClicked();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * After the parent handling, the method returns early when there is no click URL. Otherwise
     * the URL is always opened through ClickHandler, and the loading dialog is only an optional
     * step before that.
     */
    @Override
    public final void onClicked() {
        super.onClicked();
        String clickUrl = adData != null ? adData.clickUrl : null;
        if (TextUtils.isEmpty(clickUrl)) {
            return;
        }
        Activity activity = getActivity();
        // No second dialog is shown while one is already showing, and none is shown without a
        // bound container.
        if (containerView != null && (loadingDialog == null || !loadingDialog.isShowing())) {
            Handler handlerUi = Threads.mainHandler;
            // The loading dialog needs an active, attached activity window
            if (activity != null && activity.getWindow() != null && activity.getWindow().isActive()
                    && activity.getWindow().getDecorView().getWindowToken() != null) {
                // Registered before the dialog is shown, so the container's attach state is
                // followed for as long as the dialog is up.
                containerView.addOnAttachStateChangeListener(new AttachStateListener(this, 1));
                loadingDialog = ProgressDialog.show(activity, "", "Loading...");
                loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                loadingDialog.setCancelable(false);
                // The task is posted on the main looper after 5000 ms; cancelLoading removes it
                // early.
                timeoutTask = new DispatchRunnable(this, 18);
                timeoutHandler = new Handler(Looper.getMainLooper());
                timeoutHandler.postDelayed(timeoutTask, 5000);
            }
        }
        ClickHandler.openUrl(getApplicationContext(), clickUrl, new io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this, 13));
    }

}
