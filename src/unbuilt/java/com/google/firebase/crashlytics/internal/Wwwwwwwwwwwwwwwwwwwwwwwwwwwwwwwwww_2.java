/*
 * Implements seven callback interfaces, and each callback forwards to a static helper elsewhere,
 * passing the stored target cast to the type that helper needs. The index chooses among targets in
 * only three callbacks: handle() splits on 0 versus anything else, then() on 2, 3, 4 or anything
 * else, and onApplyWindowInsets() on 8, 9 or anything else. The other four callbacks ignore the
 * index. An instance works only through callbacks whose cast matches its target; the others throw
 * ClassCastException.
 */
package com.google.firebase.crashlytics.internal;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.mbridge.msdk.config.activity.backdispatcher.b_2;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.ui.AdActivity;

import io.flutter.embedding.android.KeyChannelResponder;
import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel;

import java.util.concurrent.CountDownLatch;

/** Shared callback object; the index picks which target each callback forwards to. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Deferred.DeferredHandler, Continuation, Transformer, b_2,
        OnApplyWindowInsetsListener, OnSuccessListener, KeyEventChannel.EventResponseHandler {
    public final int Wwwwwwwwwwwwwwwwwww;

    /**
     * Ignores the index; the target must be a VCCpt.
     */
    @Override
    public void a() {
        VCCpt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((VCCpt) Wwwwwwwwwwwwwwwwww);
    }

    /**
     * Casts the target to EventGDTLogger and the input to SessionEvent, so input of any other type
     * throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return EventGDTLogger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((EventGDTLogger) Wwwwwwwwwwwwwwwwww, (SessionEvent) obj);
    }

    /**
     * Index 0 expects a CrashlyticsNativeComponentDeferredProxy target. Any other index casts the
     * target to CrashlyticsRemoteConfigListener and hands it to a RemoteConfigDeferredProxy
     * helper, so in this branch the helper's class and the cast type differ.
     */
    @Override
    public void handle(Provider provider) {
        switch (Wwwwwwwwwwwwwwwwwww) {
            case 0:
                CrashlyticsNativeComponentDeferredProxy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (CrashlyticsNativeComponentDeferredProxy) Wwwwwwwwwwwwwwwwww, provider);
                return;
            default:
                RemoteConfigDeferredProxy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CrashlyticsRemoteConfigListener) Wwwwwwwwwwwwwwwwww,
                        provider);
                return;
        }
    }

    /**
     * Index 8 expects an AndroidWebViewContainer target and 9 a services-core WebView. Every other
     * index, including 0 to 4, treats the target as an AdActivity. The view and insets pass
     * through unchanged, and the helper's insets are returned.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (Wwwwwwwwwwwwwwwwwww) {
            case 8:
                return AndroidWebViewContainer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (AndroidWebViewContainer) Wwwwwwwwwwwwwwwwww, view, windowInsetsCompat);
            case 9:
                return com.unity3d.services.core.webview.WebView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (com.unity3d.services.core.webview.WebView) Wwwwwwwwwwwwwwwwww, view, windowInsetsCompat);
            default:
                return AdActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AdActivity) Wwwwwwwwwwwwwwwwww, view,
                        windowInsetsCompat);
        }
    }

    /**
     * Ignores the index and passes the framework's boolean unchanged; the target must be a
     * KeyboardManager.Responder.OnKeyEventHandledCallback.
     */
    @Override
    public void onFrameworkResponse(boolean z) {
        KeyChannelResponder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                (KeyboardManager.Responder.OnKeyEventHandledCallback) Wwwwwwwwwwwwwwwwww, z);
    }

    /**
     * Ignores the index; the success result must be an AppSetIdInfo and the target an
     * AndroidPlatform.
     */
    @Override
    public void onSuccess(Object obj) {
        AndroidPlatform.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AndroidPlatform) Wwwwwwwwwwwwwwwwww, (AppSetIdInfo) obj);
    }

    /**
     * Index 2 expects a SessionReportingCoordinator, 3 a CountDownLatch and 4 a Runnable. Any
     * other index treats the target as a SuccessContinuation. The task passes through unchanged to
     * whichever helper is chosen.
     */
    @Override
    public Object then(Task task) {
        switch (Wwwwwwwwwwwwwwwwwww) {
            case 2:
                return SessionReportingCoordinator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (SessionReportingCoordinator) Wwwwwwwwwwwwwwwwww, task);
            case 3:
                return Utils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CountDownLatch) Wwwwwwwwwwwwwwwwww, task);
            case 4:
                return CrashlyticsWorker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Runnable) Wwwwwwwwwwwwwwwwww, task);
            default:
                return CrashlyticsWorker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SuccessContinuation) Wwwwwwwwwwwwwwwwww,
                        task);
        }
    }

    /**
     * The single target shared by every callback. Its runtime type must match the cast used by
     * whichever callback fires.
     */
    public final Object Wwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object object, int i) {
        this.Wwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwww = object;
    }
}
