/*
 * Declares message and error logging, plus methods returning an AsyncLogger and a LogSink.
 */
package io.privonor.core.net;

public interface PrivonorLogger {
    AsyncLogger createCall(ParamsBuilder paramsBuilder);

    LogSink getSession();

    void log(String str, String str2);

    void logError(String str, String str2, Throwable th);
}
