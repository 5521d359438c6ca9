/*
 * Static Android helpers shared across the app: thread dispatch, permission and system-service
 * lookups, hex and hash formatting, value parsing, and quiet stream cleanup. When the class loads,
 * it creates a handler on the main looper and another on a dedicated background thread that it
 * starts. The run methods execute a task inline when already on that looper and otherwise post it.
 * Several helpers catch failures, log them through the shared logger or ignore them, and return
 * null or false instead of throwing. The app version name is read from the package manager once
 * and then cached in a static field.
 */
package app.http;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.div2.pj;

import device.DeviceInfo;

import io.bidmachine.SimpleContextProvider;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww;

import java.io.Closeable;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.http.Logger;

import org.json.JSONObject;

public abstract class AppUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Logger logger = new Logger(new pj(10));

    public static String versionName;

    /**
     * Formats the bytes as upper-case hex pairs separated by ':'.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        if (bytes.length == 0) {
            return "";
        }
        // Each byte takes two chars, plus one separator between neighbours, so n bytes need 3n-1
        // chars; for example, {0x0A, 0xFF} gives "0A:FF" (5 chars).
        final char[] hexChars = new char[bytes.length * 3 - 1];
        for (int j = 0, i = 0; j < bytes.length; j++) {
            // Masking turns the signed byte into 0..255, so -1 becomes 255 and indexes "F","F"
            // rather than going negative.
            int v = bytes[j] & 0xFF;
            hexChars[i++] = hexDigitsUpper[v >>> 4];
            hexChars[i++] = hexDigitsUpper[v & 0x0F];
            if (j < bytes.length - 1) {
                hexChars[i++] = ':';
            }
        }
        return new String(hexChars);
    }


    @NonNull
    public static HashMap jsonToMap(@NonNull JSONObject json) {
        HashMap map = new HashMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Every value is stored as its toString(), so nested objects and arrays become JSON
            // text, and JSONObject.NULL is stored as "null".
            Object object = json.opt(key);
            if (object != null) {
                map.put(key, object.toString());
            }
        }
        return map;
    }

    public static void runOnMainThread(Runnable runnable) {
        // Runs synchronously when already on the main thread, so the task may finish before this
        // call returns; from other threads it is only queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Backed by a single thread, so posted tasks run one at a time in post order.
     */
    public static final Handler backgroundHandler;

    static {
        HandlerThread handlerThread = new HandlerThread("BackgroundHandlerThread");
        handlerThread.start();
        backgroundHandler = new Handler(handlerThread.getLooper());
    }

    public static void runOnBackgroundThread(Runnable runnable) {
        if (Looper.myLooper() == backgroundHandler.getLooper()) {
            runnable.run();
        } else {
            backgroundHandler.post(runnable);
        }
    }

    public static boolean hasPermission(@NonNull Context context, @Nullable String permission) {
        // Null or empty permission names, and any exception from the check, both yield false.
        if (!TextUtils.isEmpty(permission)) {
            try {
                return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
            } catch (Exception e) {
                // ignore
            }
        }
        return false;
    }

    public static boolean isHttpUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    public static boolean isNullOrEmpty(@Nullable List<?> list) {
        return list == null || list.isEmpty();
    }

    @NonNull
    public static Size getScreenSize(@NonNull Context context) {
        DisplayMetrics displayMetrics = DeviceInfo.getDisplayMetrics(context);
        return new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Nullable
    public static ConnectivityManager getConnectivityManager(Context context) {
        // Returns null when ACCESS_NETWORK_STATE is not granted (reported through the logger) or
        // when the service lookup throws.
        if (hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            try {
                return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            } catch (Throwable throwable) {
                logger.logError(throwable);
            }
        } else {
            logger.report(new pj(9));
        }
        return null;
    }


    public static String getVersionName(@NonNull Context context) {
        // Only a non-null result is cached, so a failed or null lookup is retried on the next
        // call, which returns null meanwhile.
        if (versionName == null) {
            try {
                String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (versionName != null) {
                    AppUtils.versionName = versionName;
                }
            } catch (Exception e) {
                logger.logError(e);
            }
        }
        return versionName;
    }

    /**
     * Returns the absolute value of the MD5 digest as a base-36 string.
     */
    @NonNull
    public static String md5Hash(String text) {
        MessageDigest msgDigest = null;
        byte[] bytes = text.getBytes();
        try {
            msgDigest = MessageDigest.getInstance("MD5");
            msgDigest.update(bytes);
            bytes = msgDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            logger.logError(e);
            bytes = null;
        }
        // The digest is read as a signed two's-complement number, so abs() drops the sign before
        // base-36 encoding; leading zero bytes are lost, and results vary in length.
        return new BigInteger(bytes).abs().toString(36);
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is skipped, and close errors are logged, never rethrown.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                logger.logError(e);
            }
        }
    }

    public static void flushQuietly(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.flush();
            } catch (Exception e) {
                logger.logError(e);
            }
        }
    }

    public static Float toFloat(Object object) {
        if (object != null) {
            // Numbers convert through floatValue(); other objects are parsed from their
            // toString(), and empty or unparsable text gives null.
            if (object instanceof Number) {
                return ((Number) object).floatValue();
            } else {
                String s = object.toString();
                if (!TextUtils.isEmpty(s)) {
                    try {
                        return Float.parseFloat(s);
                    } catch (Throwable throwable) {
                        // ignore
                    }
                }
            }
        }
        return null;
    }

    public static final char[] hexDigitsUpper = "0123456789ABCDEF".toCharArray();

    @NonNull
    public static Context getActivityContext(@NonNull Context applicationContext, View container) {
        SimpleContextProvider contextProvider = new SimpleContextProvider(applicationContext);
        Activity activity = contextProvider.getActivity();
        // The provider's activity wins; otherwise the context comes from the container's looked-up
        // view, or from the container itself if that lookup gives null.
        if (activity != null) {
            return activity;
        }
        if (container != null) {
            View rootView = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwww(container);
            return rootView != null ? rootView.getContext() : container.getContext();
        }
        // With neither an activity nor a container, the application context passed in is returned
        // unchanged.
        return applicationContext;
    }

    public static String packageLabel;
}
