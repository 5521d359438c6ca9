package io.privonor.core.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import io.privonor.executor.JoExecutorScope;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.io.CloseableKt;

/**
 * Utility functions for handling partner app icons
 */
public abstract class PartnerIconUtils {

    /**
     * Returns the drawable's own bitmap when it has one; otherwise it renders into a new bitmap.
     */
    public static Bitmap toBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;

        // Drawables without an intrinsic size, such as color drawables, get a 1x1 bitmap.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Store the partner app icons in a background thread
     * @param context for pm access and such
     * @param map of packageName vs. iconUrl
     */
    public static void saveIcons(final Context context, final HashMap map) {
        // Runs off the calling thread, because fetchIcons blocks on network downloads.
        Executors2.executor().execute(() -> fetchIcons(map, context));
    }

    /**
     * Download the partner app icons and save them on the IO scope of our shared executor.
     * @param map A map of packageName vs. iconUrl
     * @param context for retrieving resources
     */
    public static void fetchIcons(Map map, Context context) {
        HashMap iconMap = new HashMap();

        try {
            Iterator keys = map.keySet().iterator();

            while (keys.hasNext()) {
                String packageName = (String) keys.next();
                String iconUrl = (String) map.get(packageName);
                if (iconUrl != null && !iconUrl.trim().isEmpty()) {
                    // Whatever downloadIcon does, iconMap is read right after this loop, so only
                    // results added before it returns are saved.
                    ServiceLocator.getInstance().downloadIcon(context, iconUrl,
                            new PartnerIconCallback(iconMap, packageName));
                }
            }

            SqliteRewardRepository repo = SqliteRewardRepository.Companion.getInstance(context);
            // Nothing is scheduled when no icon was downloaded.
            if (!iconMap.isEmpty()) {
                try {
                    PartnerAppIconSaver
                            iconCallback = new PartnerAppIconSaver(repo, iconMap);
                    ((JoExecutorScope) Executors2.scope.getValue())
                            .io(iconCallback);
                } catch (Exception e) {
                    Logger.log("w", "SQLiteRepository", null, e);
                }

            }
        } catch (Exception e)  {
            // ignored
        }
    }

    /**
     * @param context for retrieving resources and SQLiteDatabase access (if needed)
     * @param packageName the partner app's package name to load the icon for
     * @return the package icon, the stored icon or null if none was stored
     */
    public static Bitmap loadPartnerIcon(Context context, String packageName) {
        try {
            // The installed app's icon is used first; the stored copy is read only when the
            // package is not installed.
            context.getPackageName();
            return toBitmap(context.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException notFound) {
            SqliteRewardRepository repo = SqliteRewardRepository.Companion.getInstance(context);
            byte[] imageData = null;
            if (packageName != null) {
                try {
                    SQLiteDatabase db = ((DatabaseHelper) repo.databaseHelper.getValue())
                            .getReadableDatabase();
                    String[] projection = new String[]{"image_data"};
                    String selection = "package_name = ?";
                    String[] selectionArgs = new String[]{packageName};
                    Cursor cursor = db.query("PartnerAppIcon", projection, selection,
                            selectionArgs, null, null, null);
                    Throwable failure = null;

                    try {
                        // Only the first matching row is used.
                        if (cursor != null && cursor.moveToNext()) {
                            imageData = cursor.getBlob(0);
                        }
                    } catch (Throwable t) {
                        failure = t;
                        throw t;
                    } finally {
                        // Closes the cursor and keeps the original failure as the primary
                        // exception.
                        CloseableKt.closeFinally(cursor, failure);
                    }
                } catch (Exception e) {
                    Logger.log("w", "SQLiteRepository", null, e);
                }
            }

            if (imageData != null) {
                try {
                    // Returns null if the stored bytes do not decode to an image.
                    return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                } catch (Exception e) {
                    // ignored, no icon is returned
                }
            }

            return null;
        }
    }
}
