/*
 * Exposes JavaScript-callable methods for the ClearableWebView passed to its constructor.
 * isBridgeReady asks a support checker about a value that ResultCallable computes on the main
 * thread, waiting at most two seconds for it. cai and destroy return early when that check fails,
 * while reportAdmReady and shouldPauseAutoRefresh skip it. cai turns a JSON array of package names
 * into a JSON object that maps each name to an install status. The remaining calls only post tasks
 * to the main thread through MainThreadHelper.
 */
package com.opera.ads.webview;

import app.bridge.ResultCallable;

import ads.config.AdsSupportKt;

import ads.network.MainThreadHelper;

import app.ads.view.WebViewDestroyTask;

import app.dispatch.ResizeTask;

import tasks.BackgroundTask;

import app.util.PathStringUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;

import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MraidBridge {

    /**
     * Application context taken from the host view, used by cai for PackageManager lookups.
     */
    public final Context appContext;
    public final AdView2.ClearableWebView host;

    public MraidBridge(AdView2.ClearableWebView clearableWebView) {
        this.host = clearableWebView;
        this.appContext = clearableWebView.getContext().getApplicationContext();
    }

    /**
     * Returns the support checker's verdict, or false when that check throws; the value being
     * checked comes from ResultCallable run on the main thread.
     */
    public final boolean isBridgeReady() {
        Object supportResult;
        try {
            Result.Companion companion = Result.Companion;
            ResultCallable callable = new ResultCallable(this, 1);
            Object callResult = null;
            try {
                // On the main thread the callable runs inline, because posting it and then waiting
                // there would block the very thread that must run it until the timeout expires.
                if (MainThreadHelper.isMainThread()) {
                    callResult = callable.call();
                } else {
                    FutureTask task = new FutureTask<>(callable);
                    MainThreadHelper.postToMainThread(task);
                    // Waits at most 2000 ms. For example, if the main thread stays busy for 3 s,
                    // get times out, the exception is swallowed and isSupported receives null.
                    callResult = task.get(2000L, TimeUnit.MILLISECONDS);
                }
            } catch (Exception e) {
                // the value stays null when the lookup fails or times out
            }
            supportResult =
                    Result.constructor_impl(AdsSupportKt.getSupportChecker().isSupported(
                            (String) callResult));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            supportResult = PathStringUtils.wrapThrowableAsResult(th);
        }
        Boolean bool = Boolean.FALSE;
        // A failed Result maps to false; a successful one holds the Boolean returned by
        // isSupported.
        return (Boolean) (Result.isFailure_impl(supportResult) ? bool : supportResult);
    }

    /**
     * Returns a JSON object string that maps each requested package name to 1 if getPackageInfo
     * finds it, 0 on NameNotFoundException, or -1 if the lookup throws anything else; returns an
     * empty string when the bridge is not ready.
     */
    @JavascriptInterface
    @WorkerThread
    @NotNull
    public final String cai(@Nullable String str) {
        Object packagesResult;
        if (!isBridgeReady()) {
            return "";
        }
        try {
            Result.Companion companion = Result.Companion;
            Json json = Json.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            // A null argument becomes an exception so it takes the failure path below, which
            // yields the empty object "{}".
            if (str == null) {
                throw new IllegalStateException("Required value was null.");
            }
            JsonElement jsonElement = (JsonElement) json.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    JsonElementSerializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, str);
            InlineClassDescriptor descriptor = JsonElementKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
            // Any top-level value other than an array is reported through JsonElementKt and ends
            // in the same failure path.
            if (jsonArray == null) {
                JsonElementKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("JsonArray", jsonElement);
                throw null;
            }
            ArrayList arrayList = new ArrayList();
            Iterator it = ((List<JsonElement>) jsonArray.Wwwwwwwwwwww).iterator();
            while (it.hasNext()) {
                JsonElement item = (JsonElement) it.next();
                JsonPrimitive jsonPrimitive = item instanceof JsonPrimitive ? (JsonPrimitive) item : null;
                // Non-primitives, primitives that fail this check and entries with null content
                // are skipped, so only passing entries with non-null string content are collected.
                if (jsonPrimitive != null && !jsonPrimitive.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    jsonPrimitive = null;
                }
                String stringContentOrNull = jsonPrimitive != null ?
                        jsonPrimitive.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() : null;
                if (stringContentOrNull != null) {
                    arrayList.add(stringContentOrNull);
                }
            }
            packagesResult = Result.constructor_impl(CollectionsKt.Illllllll(arrayList));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            packagesResult = PathStringUtils.wrapThrowableAsResult(th);
        }
        // A parse failure posts BackgroundTask(22) and then leaves the object empty instead of
        // failing the whole call.
        if (Result.exceptionOrNull_impl(packagesResult) != null) {
            MainThreadHelper.execute(new BackgroundTask(22));
        }
        if (Result.isFailure_impl(packagesResult)) {
            packagesResult = null;
        }
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        if (packagesResult != null) {
            for (String packageName : (Iterable<String>) packagesResult) {
                Object installedResult;
                try {
                    Result.Companion companion = Result.Companion;
                    PackageManager packageManager = this.appContext.getPackageManager();
                    try {
                        // Only whether this call returns matters; the package info itself is
                        // discarded.
                        packageManager.getPackageInfo(packageName, 0);
                        installedResult = Result.constructor_impl(1);
                    } catch (PackageManager.NameNotFoundException unused) {
                        installedResult = Result.constructor_impl(0);
                    }
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    installedResult = PathStringUtils.wrapThrowableAsResult(th);
                }
                // Other exceptions post BackgroundTask(22) and record -1 for that name. Example:
                // for ["a.b","c.d"] where only a.b is found, the result maps a.b to 1 and c.d to
                // 0.
                if (Result.exceptionOrNull_impl(installedResult) != null) {
                    MainThreadHelper.execute(new BackgroundTask(22));
                }
                if (Result.isFailure_impl(installedResult)) {
                    installedResult = -1;
                }
                jsonObjectBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(packageName,
                        JsonElementKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                ((Number) installedResult).intValue()));
            }
        }
        JsonObject jsonObject =
                jsonObjectBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        Json json = Json.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        json.getClass();
        return json.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                JsonObject.Companion.serializer(),
                jsonObject);
    }

    @JavascriptInterface
    @WorkerThread
    public final void destroy() {
        // Without a ready bridge the call is ignored; otherwise WebViewDestroyTask with argument 0
        // is posted to the main thread.
        if (!isBridgeReady()) {
            return;
        }
        MainThreadHelper.postToMainThread(new WebViewDestroyTask(this, 0));
    }

    @JavascriptInterface
    @WorkerThread
    public final void reportAdmReady() {
        Logger.LogLevel logLevel = Logger.LogLevel.VERBOSE;
        // Unlike destroy, this posts WebViewDestroyTask(this, 1) with no readiness check.
        MainThreadHelper.postToMainThread(new WebViewDestroyTask(this, 1));
    }

    @JavascriptInterface
    @WorkerThread
    public final void shouldPauseAutoRefresh(boolean shouldPause) {
        Logger.LogLevel logLevel = Logger.LogLevel.VERBOSE;
        // Passes the page's flag to a ResizeTask on the main thread; no readiness check is made.
        MainThreadHelper.postToMainThread(new ResizeTask(this, shouldPause));
    }
}
