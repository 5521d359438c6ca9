/*
 * Uncaught-exception handler that swallows a crash when its stack trace text contains any of three
 * markers, logging it instead. Every other throwable goes on to the default handler saved in
 * CrashHandlerState.
 */
package com.tormelin.novel.reader4;

import android.util.Log;

import kotlin.text.StringsKt;

/**
 * 对异常进行过滤
 */
public final class ExceptionFilterHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // 对特别的异常做处理
        String throwableStr = Log.getStackTraceString(throwable);
        // Each test is a case-sensitive substring match on the full stack trace string, causes
        // included, so a marker anywhere in the chain suppresses the crash.
        if (StringsKt.contains((CharSequence)throwableStr, "com.miui.phrase.query.QueryPhraseTask.queryPhrase", false) ||
            StringsKt.contains((CharSequence)throwableStr, "AsyncTask", false) ||
            StringsKt.contains((CharSequence)throwableStr, "TextClassificationSession", false)) {
            Log.e("JC", "Thread中不crash:" + throwableStr);
            return;
        }

        Thread.UncaughtExceptionHandler handler = CrashHandlerState.defaultHandler;
        handler.uncaughtException(thread, throwable);
    }

}
