/*
 * Declares one no-argument onFinish callback, implemented by AbstractTaskScheduler among others.
 */
package io.bidmachine.rendering.internal;

public interface Finishable {

    void onFinish();
}
