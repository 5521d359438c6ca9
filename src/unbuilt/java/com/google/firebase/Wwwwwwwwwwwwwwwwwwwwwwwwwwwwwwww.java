/*
 * One class serves as many small callbacks: it implements several unrelated interfaces, and each
 * method forwards to a static method elsewhere. The int kind given to the constructor picks the
 * branch in the methods that switch on it, so an instance is built for one role and handed to
 * whatever API expects that interface. Methods without a switch ignore kind, and no state is kept
 * beyond that field. A kind that a method does not list falls to its default branch, where a cast
 * to an unexpected argument type throws ClassCastException.
 */
package com.google.firebase;

import android.content.Context;
import android.graphics.RectF;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import supplier.ValueSupplier;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.shape.CornerSize;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mbridge.msdk.config.component.common.metrics.a_2;
import com.mbridge.msdk.config.component.log.LogCpt;
import com.mbridge.msdk.tracker.e_2;
import com.mbridge.msdk.tracker.f_2;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.vungle.ads.internal.util.FileUtility;

import metadata.EventMessageSource;

import io.privonor.utils.DensityKt;
import io.bidmachine.AdRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements LibraryVersionComponent.VersionExtractor, OnFailureListener, Transformer, Continuation, SuccessContinuation, ObjectConstructor, f_2, ActivityResultCallback, INativeTokenGeneratorListener, IInvocationCallbackInvoker, FileUtility.ObjectInputStreamProvider, ValueSupplier, CornerSize, EventMessageSource {
    // Selects which callback body the shared interface methods run.
    public final int Wwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int kind) {
        this.Wwwwwwwwwwwwww = kind;
    }

    @Override
    public boolean a(e_2 event) {
        // Kind 19 routes the event to the first static check, and any other kind, including 0,
        // routes it to LogCpt's check.
        switch (this.Wwwwwwwwwwwwww) {
            case 19:
                return a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(event);
            default:
                return LogCpt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(event);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 3 expects a CrashlyticsReport. Every other kind serializes a
        // MessagingClientEventExtension with toByteArray, so passing any other type there throws
        // ClassCastException.
        switch (this.Wwwwwwwwwwwwww) {
            case 3:
                return DataTransportCrashlyticsReportSender.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CrashlyticsReport) obj);
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    @Override
    public Object construct() {
        // Kinds 10 to 17 each map to their own ConstructorConstructor factory, and any other kind
        // uses the last one, so every call builds a fresh object from the factory the kind names.
        switch (this.Wwwwwwwwwwwwww) {
            case 10:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwwwww();
            case 11:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 12:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwwwwwwwwwww();
            case 13:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 14:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 15:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 16:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwwwwwwwww();
            case 17:
                return ConstructorConstructor.Wwwwwwwwwwwwwwwww();
            default:
                return ConstructorConstructor.Wwwwwwwwwwwwwww();
        }
    }

    // Accepts the four-character ids "COMM" and "MLLT"; with majorVersion 2 only the first three are compared.
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // kind is not consulted, so every instance answers alike. For example, with majorVersion 3
        // the second id pattern also needs its fourth id to match, or false is returned.
        if ((id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2))) {
            return true;
        }
        return false;
    }

    @Override
    public String extract(Object obj) {
        int kind = this.Wwwwwwwwwwwwww;
        Context context = (Context) obj;
        // Kind 0 selects the first version extractor for the Context, and other kinds select the
        // second. obj must be a Context, or the cast above throws.
        switch (kind) {
            case 0:
                return FirebaseCommonRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context);
            default:
                return FirebaseCommonRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context);
        }
    }

    @Override
    public Object get() {
        // Kind 28 draws from the first AdRequest supplier and every other kind from the second.
        // Nothing is cached, so each call asks again.
        switch (this.Wwwwwwwwwwwwww) {
            case 28:
                return AdRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            default:
                return AdRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Both branches return DensityKt.toDp(20) and bounds is never read, so the corner size is
        // the same for any kind and any shape size.
        switch (this.Wwwwwwwwwwwwww) {
            case 26:
                return DensityKt.toDp(20);
            default:
                return DensityKt.toDp(20);
        }
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        // Like the next four methods, this ignores kind and passes its argument straight to one
        // static handler.
        SharedInstances.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(invocation);
    }

    @Override
    public void onActivityResult(Object obj) {
        // obj is cast to ActivityResult first, so a result of another type throws
        // ClassCastException before the handler runs.
        FullScreenWebViewDisplay.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((ActivityResult) obj);
    }

    @Override
    public void onFailure(Exception exception) {
        FirebaseCrashlytics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(exception);
    }

    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(token);
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        // Any IOException raised while opening the stream reaches the caller unchanged.
        return FileUtility.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(inputStream);
    }

    @Override
    public Task then(Object obj) {
        // Kind 8 expects a ConfigContainer, while kind 7 and every unlisted kind expect a
        // FetchResponse. Each branch returns the Task from its FirebaseRemoteConfig step.
        switch (this.Wwwwwwwwwwwwww) {
            case 7:
                return FirebaseRemoteConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((ConfigFetchHandler.FetchResponse) obj);
            case 8:
                return FirebaseRemoteConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConfigContainer) obj);
            default:
                return FirebaseRemoteConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    @Override
    public Object then(Task task) {
        // Kind 4 picks the first FcmBroadcastProcessor continuation for the finished task, and any
        // other kind picks the second.
        switch (this.Wwwwwwwwwwwwww) {
            case 4:
                return FcmBroadcastProcessor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(task);
            default:
                return FcmBroadcastProcessor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(task);
        }
    }
}
