/*
 * An error handler whose default onError logs the throwable instead of rethrowing it.
 */
package io.bidmachine.rendering.internal;

import com.moloco.sdk.internal.publisher.PublisherLog;

import io.bidmachine.util.ErrorHandler;

public interface ViewTask extends ErrorHandler {

    @Override
    default void onError(Throwable error) {
        PublisherLog.logError(error);
    }

}
