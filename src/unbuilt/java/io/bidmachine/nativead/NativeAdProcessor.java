/*
 * Loads and checks the media of one native ad, then reports a single success or failure to the
 * callback. Remote images are fetched by background tasks kept in a shared pending list, and each
 * task leaves that list through removeTask, which calls checkLoadResult. Once the list is empty,
 * the assets are validated and the outcome is sent. Local videos can also yield a JPEG thumbnail
 * that becomes the main image's local uri.
 */
package io.bidmachine.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import ad.iab.style.AdError2;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.ImageData;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.MediaAssetType;
import io.bidmachine.nativead.tasks.ImageLoadTask;
import io.bidmachine.rendering.RenderingMarker;
import models.AssetConfig;
import app.http.AppUtils;
import utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public final class NativeAdProcessor {
    public final Object adObject;
    public final AssetConfig loaderSettings;
    public final AssetHolder assetHolder;
    public final AdProcessCallback callback;
    public final MediaAssets mediaAssets;
    /**
     * Tasks still running; add and remove happen on different threads, which this list type allows
     * without extra locking.
     */
    public final CopyOnWriteArrayList<Runnable> pendingTasks;
    /**
     * Built on first getValue, which only loadRemoteMedia calls, so a processor with nothing to
     * download never creates it.
     */
    public final Lazy<RenderingMarker> repository;

    public NativeAdProcessor(
            Context context,
            Object adObject,
            AssetHolder assetHolder,
            AdProcessCallback callback,
            AssetConfig loaderSettings,
            MediaAssets mediaAssets) {
        this.adObject = adObject;
        this.assetHolder = assetHolder;
        this.callback = callback;
        this.loaderSettings = loaderSettings;
        this.mediaAssets = mediaAssets;
        this.repository = LazyKt.lazy(new AssetLoader$repository$2(context));
        this.pendingTasks = new CopyOnWriteArrayList<>();
    }

    // Stores a frame of a local video as the main image when no remote image url is set
    public static final void generateVideoThumbnail(NativeAdProcessor processor, Context context, Uri uri) {
        ImageData imageData = processor.loaderSettings.image;
        FileOutputStream stream = null;
        Uri thumbnailUri = null;
        String remoteUrl = imageData != null ? imageData.getRemoteUrl() : null;
        if (uri != null) {
            String path = uri.getPath();
            // The remote url is read from loaderSettings.image, but the result is written to
            // mediaAssets.image; a thumbnail is only made when that remote url is null or empty
            // and the video file exists on disk.
            if (path != null && (remoteUrl == null || remoteUrl.length() == 0) && new File(path).exists()) {
                Handler handler = Utils.mainHandler;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String duration;
                try {
                    retriever.setDataSource(context, uri);
                    // 9: duration key
                    duration = retriever.extractMetadata(9);
                } catch (Exception e) {
                    // A failed read leaves no duration, so no frame is taken and the image's local
                    // uri is later set to null.
                    duration = null;
                    AppUtils.logError(e);
                }
                File file = null;
                if (duration != null) {
                    // 2: closest sync frame
                    Bitmap frame = retriever.getFrameAtTime(Long.parseLong(duration), 2);
                    if (frame != null) {
                        try {
                            File thumbnailDir = new File(context.getCacheDir(), "native_video_thumb");
                            if (!thumbnailDir.exists() && !thumbnailDir.mkdirs()) {
                                thumbnailDir = null;
                            }
                            file = new File(thumbnailDir, Utils.generateFileName(uri.toString()));
                            stream = new FileOutputStream(file);
                            // Quality 100 is the highest JPEG quality; any exception while writing
                            // clears file so no partial thumbnail uri is published.
                            frame.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        } catch (Exception e) {
                            file = null;
                            AppUtils.logError(e);
                        } finally {
                            Utils.flush(stream);
                            Utils.close(stream);
                        }
                    }
                }
                MediaAssets assets = processor.mediaAssets;
                if (file != null) {
                    // Stays null when no frame was written, which clears any earlier local uri on
                    // the image.
                    thumbnailUri = Uri.fromFile(file);
                }
                ImageDataImpl image = assets.image;
                if (image != null) {
                    image.setLocalUri(thumbnailUri);
                }
            }
        }
    }

    public static final void removeTask(NativeAdProcessor processor, Runnable task) {
        processor.pendingTasks.remove(task);
        // Removing before checking makes the last finishing task the one that triggers the result.
        processor.checkLoadResult();
    }

    /**
     * Each asset type that the holder marks available must be usable: an icon or image needs a
     * local uri or a loaded image, and video needs a non-empty videoUrl or fallbackUrl; any
     * exception counts as invalid.
     */
    public final boolean hasValidAssets() {
        AssetHolder holder = this.assetHolder;
        try {
            if (holder.isAssetAvailable(MediaAssetType.Icon)) {
                ImageDataImpl icon = mediaAssets.icon;
                if (icon == null || (icon.getLocalUri() == null && icon.getImage() == null)) {
                    return false;
                }
            }
            if (holder.isAssetAvailable(MediaAssetType.Image)) {
                ImageDataImpl image = mediaAssets.image;
                if (image == null || (image.getLocalUri() == null && image.getImage() == null)) {
                    return false;
                }
            }

            // For example, with video available, an empty videoUrl and fallbackUrl "x", this
            // returns true.
            return !holder.isAssetAvailable(MediaAssetType.Video) ||
                    !TextUtils.isEmpty(loaderSettings.videoUrl) ||
                    !TextUtils.isEmpty(loaderSettings.fallbackUrl);
        } catch (Exception e) {
            AppUtils.logError(e);
            return false;
        }
    }

    public final void loadRemoteMedia(ImageData imageData, Function1 onLoaded) {
        if (imageData != null && imageData.getImage() == null) {
            final String remoteUrl = imageData.getRemoteUrl();
            // With an image already loaded or an empty url, no task is queued, so this call alone
            // never triggers checkLoadResult.
            if (remoteUrl == null || remoteUrl.length() == 0) return;

            AssetCallbacks.AdEventHandler callback = new AssetCallbacks.AdEventHandler(onLoaded, this);

            Object object = this.adObject;
            ImageLoadTask task = new ImageLoadTask(object, repository.getValue(), callback, remoteUrl);
            // The task is queued, then run in the background; checkLoadResult waits until it is
            // removed again.
            pendingTasks.add(task);
            AppUtils.runOnBackgroundThread(task);
        }
    }

    public final void checkLoadResult() {
        if (pendingTasks.isEmpty()) {
            synchronized (this) {
                // If the holder is not valid, the assets are not checked and success is reported;
                // for example, if it is valid and the icon is available but has neither a local
                // uri nor an image, the load fails.
                if (assetHolder.isValid && !hasValidAssets()) {
                    callback.processLoadFail(AdError2.notFound("Native assets are invalid"));
                } else {
                    callback.processLoadSuccess();
                }
            }
        }
    }
}
