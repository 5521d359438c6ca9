/*
 * Private entry point that hands a ContextInitTask for the given context to
 * MainThreadHelper.execute; @AnyThread marks it as callable from any thread.
 */
package com.opera.ads;

import app.bridge.ContextInitTask;

import ads.network.MainThreadHelper;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

public final class OperaAds {
    @AnyThread
    private static void initContext(@NonNull Context context) {
        MainThreadHelper.execute(new ContextInitTask(context, 1));
    }
}
