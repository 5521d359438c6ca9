/*
 * Looks up facts about the running app: its process name, version name, display label and
 * notification channel id. On API 28 and above getProcessName asks the platform directly. Below
 * that it tries three sources in turn and returns the first non-empty answer: the ActivityManager
 * list of running processes matched by pid, the first line of /proc/<pid>/cmdline, and a
 * reflective call into the application's activity thread. Failures are printed and turned into
 * empty strings instead of being thrown.
 */
package com.tormelin.novel.reader4;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class AppInfoUtils {

    public static String getProcessName(Context context) {
        String s;

        String version;
        String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
            return name;
        } else {
            // version holds the reflection result and is also the last return value, so it starts
            // as "" for the case where reflection throws.
            version = "";
            ActivityManager systemService = (ActivityManager)context.getSystemService("activity");
            int myPid = Process.myPid();

            List<ActivityManager.RunningAppProcessInfo> infos = systemService.getRunningAppProcesses();
            // Starting empty lets a null process list and a pid with no matching entry both fall
            // through to the /proc fallback.
            s = "";
            if (infos != null) {
                for (ActivityManager.RunningAppProcessInfo runningAppProcesses : infos) {
                    if (runningAppProcesses.pid == myPid) {
                        s = runningAppProcesses.processName;
                        break;
                    }
                }
            }

            // This test also rejects a matching entry whose processName is null.
            if (s != null && s.length() != 0) {
                return s;
            } else {
                // Fall back to /proc/<pid>/cmdline
                try {
                    File file = new File(new StringBuilder().append("/proc/").append(Process.myPid()).append("/cmdline").toString());
                    BufferedReader bufferedReader1 = new BufferedReader(new FileReader(file));
                    // An empty file makes readLine return null, which makes the Kotlin trim throw,
                    // so control lands in the catch with s reset to "".
                    s = StringsKt.trim((CharSequence) bufferedReader1.readLine()).toString();

                    bufferedReader1.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    s = "";
                }

                if (s != null && s.length() != 0) {
                    return s;
                } else {
                    // Last resort: ask the ActivityThread through reflection
                    try {
                        // Walks from the application object to its loaded-APK field, then to that
                        // object's activity thread, and calls the thread's no-argument
                        // getProcessName. Any missing field or method throws and leaves version as
                        // "".
                        Application application = (Application) context.getApplicationContext();
                        Field mLoadedApk = application.getClass().getField("mLoadedApk");
                        mLoadedApk.setAccessible(true);
                        Object mLoadedApkObj = mLoadedApk.get(application);
                        Field mActivityThread = mLoadedApkObj.getClass().getDeclaredField("mActivityThread");
                        mActivityThread.setAccessible(true);
                        Object activityThreadObj = mActivityThread.get(mLoadedApkObj);

                        Class<?> threadClass = activityThreadObj.getClass();
                        Method declaredMethod = threadClass.getDeclaredMethod("getProcessName", new Class[0]);
                        version = (String)declaredMethod.invoke(activityThreadObj, new Object[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returns "" when reflection threw, and passes through a null if the invoked
                    // method returned one.
                    return version;
                }
            }
        }
    }

    /**
     * Returns the package's versionName, or "" when the package lookup throws or the package has
     * no version name.
     */
    public static String getVersionName(Application application) {
        String name = "";
        String versionName = name;

        try {
            PackageManager pkgMgr = application.getPackageManager();
            String pkgName = application.getPackageName();
            PackageInfo packageInfo = pkgMgr.getPackageInfo(pkgName, 1);
            name = packageInfo.versionName;
            if ( name != null) {
                versionName = name;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return versionName;
        }

        return versionName;
    }

    /**
     * The id of the app's notification channel, the one that MyApplication creates and local
     * notifications post to: the package name.
     */
    public static String getChannelId(Context context) {
        return context.getPackageName();
    }

    /**
     * Loads the label declared for the application through the package manager and converts it to
     * a String.
     */
    public static String getAppLabel(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        PackageManager packageMgr = context.getPackageManager();
        CharSequence sequence = appInfo.loadLabel(packageMgr);
        String label = sequence.toString();
        return label;
    }

    static {
        new Handler(Looper.getMainLooper());
    }
}
